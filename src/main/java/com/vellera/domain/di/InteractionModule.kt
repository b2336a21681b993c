package com.vellera.domain.di

import com.vellera.domain.interaction.creditpurchase.creditbundle.CreditPurchaseUseCase
import com.vellera.domain.interaction.creditpurchase.creditbundle.CreditPurchaseUseCaseImpl
import com.vellera.domain.interaction.creditpurchase.validatepurchase.ValidatePurchaseUseCase
import com.vellera.domain.interaction.creditpurchase.validatepurchase.ValidatePurchaseUseCaseImpl
import com.vellera.domain.interaction.ownedsettmatrix.OwnedSettMatrixUseCase
import com.vellera.domain.interaction.ownedsettmatrix.OwnedSettMatrixUseCaseImpl
import com.vellera.domain.interaction.passwordchange.PasswordChangeUseCase
import com.vellera.domain.interaction.passwordchange.PasswordChangeUseCaseImpl
import com.vellera.domain.interaction.streak.StreakUseCase
import com.vellera.domain.interaction.streak.StreakUseCaseImpl
import com.vellera.domain.interaction.subscription.currentsubscription.CurrentSubscriptionProductUseCase
import com.vellera.domain.interaction.subscription.currentsubscription.CurrentSubscriptionProductUseCaseImpl
import com.vellera.domain.interaction.subscription.subscriptionproduct.SubscriptionProductUseCase
import com.vellera.domain.interaction.subscription.subscriptionproduct.SubscriptionProductUseCaseImpl
import com.vellera.domain.interaction.subscription.subscriptionverify.ValidateSubscriptionUseCase
import com.vellera.domain.interaction.subscription.subscriptionverify.ValidateSubscriptionUseCaseImpl
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCaseImpl
import com.vellera.domain.interaction.userprofile.favseries.FavoriteCardsListUseCase
import com.vellera.domain.interaction.userprofile.favseries.FavoriteCardsListUseCaseImpl
import com.vellera.domain.interaction.userprofile.usermilestone.UserMilestoneUseCase
import com.vellera.domain.interaction.userprofile.usermilestone.UserMilestoneUseCaseImpl
import com.vellera.domain.interaction.userprofile.userstats.UserStatsUseCase
import com.vellera.domain.interaction.userprofile.userstats.UserStatsUseCaseImpl
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCase
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each use case is bound to its interface type, so callers must inject the interface; asking for
 * an Impl class directly finds no definition. Every get() looks up its repository by type from
 * another loaded module, and a missing one fails only when that use case is first resolved.
 */
val interactionModule: Module = module {
    // factory builds a new instance on every injection, so nothing held in it carries over between
    // consumers.
    factory<StreakUseCase> {
        StreakUseCaseImpl(
            streakRepository = get()
        )
    }
    // single keeps one instance for the life of the Koin container, so any state it holds is
    // shared by all consumers and outlives any one screen.
    single<FavoriteCardsListUseCase>{
        // This get() is positional, so the lookup type comes from the constructor's first
        // parameter rather than a named argument.
        FavoriteCardsListUseCaseImpl(get()
        )
    }

    // ownedSettMatrixUseCase
    factory<OwnedSettMatrixUseCase> {
        OwnedSettMatrixUseCaseImpl(
            repository = get()
        )
    }
    // credit purchase
    factory<CreditPurchaseUseCase> {
        CreditPurchaseUseCaseImpl(
            creditPurchaseRepository = get()
        )
    }
    // current user use case
    single<CurrentUserUseCase>{
        CurrentUserUseCaseImpl(
            currentUserRepository = get()
        )
    }
    // user stats use case
    single<UserStatsUseCase>{
        UserStatsUseCaseImpl(
            userStatsRepository = get()
        )
    }
    // user milestone use case
    single<UserMilestoneUseCase> {
        UserMilestoneUseCaseImpl(
            userMilestoneRepository = get()
        )
    }
    // password change use case
    factory<PasswordChangeUseCase> {
        PasswordChangeUseCaseImpl(
            passwordChangeRepository = get()
        )
    }
    // validate purchase use case
    factory<ValidatePurchaseUseCase> {
        ValidatePurchaseUseCaseImpl(
            validatePurchaseRepository = get()
        )
    }
    //subscription product use case
    single<SubscriptionProductUseCase> {
        SubscriptionProductUseCaseImpl(
            subscriptionProductRepository = get()
        )
    }
    //current subscription product use case
    single<CurrentSubscriptionProductUseCase> {
        CurrentSubscriptionProductUseCaseImpl(
            currentSubscriptionProductRepository = get()
        )
    }
    //validate subscription product use case
    factory<ValidateSubscriptionUseCase> {
        ValidateSubscriptionUseCaseImpl(
            validateSubscriptionRepository = get()
        )
    }
    // your collection cards use case
    single<YourCollectionCardsUseCase> {
        YourCollectionCardsUseCaseImpl(
            yourCollectionCardsRepository = get()
        )
    }
}
