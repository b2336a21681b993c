package com.vellera.data.di

import com.vellera.data.common.utils.Connectivity
import com.vellera.data.common.utils.ConnectivityImpl
import com.vellera.data.repository.ActivityFeedRepositoryImpl
import com.vellera.data.repository.CredentialRepositoryImpl
import com.vellera.data.repository.CreditPurchaseRepositoryImpl
import com.vellera.data.repository.CurrentSubscriptionProductRepositoryImpl
import com.vellera.data.repository.CurrentUserRepositoryImpl
import com.vellera.data.repository.NonceRepositoryImpl
import com.vellera.data.repository.PasswordChangeRepositoryImpl
import com.vellera.data.repository.PasswordResetRepositoryImpl
import com.vellera.data.repository.ProfileRepositoryImpl
import com.vellera.data.repository.ProfileUpdateRepositoryImpl
import com.vellera.data.repository.SignUpRepositoryImpl
import com.vellera.data.repository.StreakRepositoryImpl
import com.vellera.data.repository.SubscriptionProductRepositoryImpl
import com.vellera.data.repository.UserMilestoneRepositoryImpl
import com.vellera.data.repository.UserPreferenceRepositoryImpl
import com.vellera.data.repository.UserRepositoryImpl
import com.vellera.data.repository.UserStatsRepositoryImpl
import com.vellera.data.repository.ValidatePurchaseRepositoryImpl
import com.vellera.data.repository.ValidateSubscriptionRepositoryImpl
import com.vellera.data.repository.YourCollectionCardsRepositoryImpl
import com.vellera.domain.repository.ActivityFeedRepository
import com.vellera.domain.repository.CredentialRepository
import com.vellera.domain.repository.CreditPurchaseRepository
import com.vellera.domain.repository.CurrentSubscriptionProductRepository
import com.vellera.domain.repository.CurrentUserRepository
import com.vellera.domain.repository.NonceRepository
import com.vellera.domain.repository.PasswordChangeRepository
import com.vellera.domain.repository.PasswordResetRepository
import com.vellera.domain.repository.ProfileRepository
import com.vellera.domain.repository.ProfileUpdateRepository
import com.vellera.domain.repository.SignUpRepository
import com.vellera.domain.repository.StreakRepository
import com.vellera.domain.repository.SubscriptionProductRepository
import com.vellera.domain.repository.UserMilestoneRepository
import com.vellera.domain.repository.UserPreferenceRepository
import com.vellera.domain.repository.UserRepository
import com.vellera.domain.repository.UserStatsRepository
import com.vellera.domain.repository.ValidatePurchaseRepository
import com.vellera.domain.repository.ValidateSubscriptionRepository
import com.vellera.domain.repository.YourCollectionCardsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every definition is a lazy singleton, built on first request and shared for the life of the Koin
 * container. Order within this module therefore does not matter, and dependencies may come from
 * other modules.
 */
val repositoryModule = module {

    single {
        // The cast sets the type Koin registers. Without it only ConnectivityImpl could be
        // resolved, and requests for Connectivity would fail at runtime. androidContext() throws
        // unless a context was supplied when Koin was started.
        ConnectivityImpl(context = androidContext()) as Connectivity
    }

    single {
        // Each definition binds exactly one interface. A second definition for the same interface
        // would replace or clash with this one.
        StreakRepositoryImpl(api = get()) as StreakRepository
    }

    single {
        // Each get() resolves by the declared parameter type. A type with no definition in any
        // loaded module fails only when this singleton is first requested, not at startup.
        CredentialRepositoryImpl(
            api = get(),
            connectivityProvider = get(),
            sessionProvider = get(),
            tokenProvider = get()
        ) as CredentialRepository
    }

    single {
        SignUpRepositoryImpl(api = get()) as SignUpRepository
    }

    single {
        UserRepositoryImpl(api = get()) as UserRepository
    }

    single {
        UserPreferenceRepositoryImpl(api = get()) as UserPreferenceRepository
    }

    single {
        PasswordResetRepositoryImpl(api = get()) as PasswordResetRepository
    }

    single {
        // No qualifier is given, so privateApi and publicApi are resolved purely by type. If both
        // declared the same type, they would receive the same instance.
        ActivityFeedRepositoryImpl(
            dateTimeFormatter = get(),
            privateApi = get(),
            publicApi = get()
        ) as ActivityFeedRepository
    }

    single {
        ProfileRepositoryImpl(api = get()) as ProfileRepository
    }

    single {
        CreditPurchaseRepositoryImpl(api = get()) as CreditPurchaseRepository
    }

    single {
        CurrentUserRepositoryImpl(api = get()) as CurrentUserRepository
    }

    single {
        UserStatsRepositoryImpl(api = get()) as UserStatsRepository
    }

    single {
        UserMilestoneRepositoryImpl(api = get()) as UserMilestoneRepository
    }

    single {
        PasswordChangeRepositoryImpl(api = get()) as PasswordChangeRepository
    }

    single {
        ValidatePurchaseRepositoryImpl(api = get()) as ValidatePurchaseRepository
    }

    single {
        ValidateSubscriptionRepositoryImpl(api = get()) as ValidateSubscriptionRepository
    }

    single {
        SubscriptionProductRepositoryImpl(api = get()) as SubscriptionProductRepository
    }

    single {
        CurrentSubscriptionProductRepositoryImpl(api = get()) as CurrentSubscriptionProductRepository
    }

    single {
        YourCollectionCardsRepositoryImpl(api = get()) as YourCollectionCardsRepository
    }

    single {
        ProfileUpdateRepositoryImpl(api = get()) as ProfileUpdateRepository
    }

    single {
        NonceRepositoryImpl(api = get()) as NonceRepository
    }

}
