/*
 * Registers a Koin module that maps each repository interface from the domain layer to a class in
 * the data layer, so callers ask for the interface and receive an implementation. Nothing is built
 * when the module loads: each lambda runs only when a consumer resolves its type. The get() calls
 * inside those lambdas resolve constructor arguments from the same container at that moment, so
 * the order of declarations here carries no meaning. Bindings given as named definition values
 * take their bound type from those values rather than from a type argument written here.
 */
package com.vellera.data.di

import com.vellera.data.common.utils.Connectivity
import com.vellera.domain.repository.AssociateDeviceRepository
import com.vellera.domain.repository.AvatarUploadRepository
import com.vellera.domain.repository.CreditPurchaseRepository
import com.vellera.domain.repository.CurrentSubscriptionProductRepository
import com.vellera.domain.repository.CurrentUserRepository
import com.vellera.domain.repository.EmailVerifyUserRepository
import com.vellera.domain.repository.FavoriteCardsListRepository
import com.vellera.domain.repository.FavoriteSeriesListRepository
import com.vellera.domain.repository.FetchOwnershipRepository
import com.vellera.domain.repository.NonceRepository
import com.vellera.domain.repository.NumFreebiesLeftRepository
import com.vellera.domain.repository.OpenTradesRepository
import com.vellera.domain.repository.OwnedSettsMatrixRepository
import com.vellera.domain.repository.PasswordChangeRepository
import com.vellera.domain.repository.ProfileUpdateRepository
import com.vellera.domain.repository.RegisterAuthUserRepository
import com.vellera.domain.repository.RegisterUserRepository
import com.vellera.domain.repository.SearchPrintsRepository
import com.vellera.domain.repository.SeekersOwnersRepository
import com.vellera.domain.repository.StreakRepository
import com.vellera.domain.repository.SubscriptionProductRepository
import com.vellera.domain.repository.TradeDetailRepository
import com.vellera.domain.repository.UserDifficultyStatsRepository
import com.vellera.domain.repository.UserMilestoneRepository
import com.vellera.domain.repository.UserSettsStatsRepository
import com.vellera.domain.repository.UserStatsRepository
import com.vellera.domain.repository.ValidatePurchaseRepository
import com.vellera.domain.repository.ValidateSubscriptionRepository
import com.vellera.domain.repository.YourCollectionCardsRepository
import com.vellera.domain.repository.YourCollectionSeriesRepository
import com.vellera.data.common.utils.ConnectivityImpl
import com.vellera.data.repository.CreditPurchaseRepositoryImpl
import com.vellera.data.repository.CurrentSubscriptionProductRepositoryImpl
import com.vellera.data.repository.CurrentUserRepositoryImpl
import com.vellera.data.repository.FetchOwnershipRepositoryImpl
import com.vellera.data.repository.NonceRepositoryImpl
import com.vellera.data.repository.OwnedSettsMatrixRepositoryImpl
import com.vellera.data.repository.PasswordChangeRepositoryImpl
import com.vellera.data.repository.ProfileUpdateRepositoryImpl
import com.vellera.data.repository.SearchPrintsRepositoryImpl
import com.vellera.data.repository.StreakRepositoryImpl
import com.vellera.data.repository.SubscriptionProductRepositoryImpl
import com.vellera.data.repository.UserMilestoneRepositoryImpl
import com.vellera.data.repository.UserStatsRepositoryImpl
import com.vellera.data.repository.ValidatePurchaseRepositoryImpl
import com.vellera.data.repository.ValidateSubscriptionRepositoryImpl
import com.vellera.data.repository.YourCollectionCardsRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Binds each domain repository interface to its data-layer class. Because these bindings are
 * factories, each lookup gives a new object; only the Connectivity is shared.
 */
val repositoryModule = module {
    // Koin builds this one instance on its first request and reuses it for the life of the
    // container. androidContext() throws unless an Android context was supplied when Koin was
    // started.
    single<Connectivity> { ConnectivityImpl(androidContext()) }
    // The explicit type argument binds only the interface, so a lookup for StreakRepositoryImpl
    // itself finds nothing. get() infers its type from the constructor's parameter. If no loaded
    // module supplies that type, the failure surfaces when a StreakRepository is first requested,
    // not when this module loads.
    factory<StreakRepository> { StreakRepositoryImpl(get()) }
    // Unlike the lambda bindings, this line passes a prebuilt definition value, so both the key
    // type and the construction logic live in that value. Changing which interface it serves, or
    // what it builds, means editing that value, not this line.
    factory(definition = YourCollectionSeriesRepositoryDefinition)
    factory(definition = SeekersOwnersRepositoryDefinition)
    factory(definition = OpenTradesRepositoryDefinition)
    factory(definition = TradeDetailRepositoryDefinition)
    // These lambdas follow the same pattern as StreakRepository: one constructor argument resolved
    // by type, and a fresh repository on each lookup. As a result, two consumers that inject the
    // same interface never share that repository's fields.
    factory<SearchPrintsRepository> { SearchPrintsRepositoryImpl(get()) }
    factory<FetchOwnershipRepository> { FetchOwnershipRepositoryImpl(get()) }
    factory<OwnedSettsMatrixRepository> { OwnedSettsMatrixRepositoryImpl(get()) }
    factory<CreditPurchaseRepository> { CreditPurchaseRepositoryImpl(get()) }
    factory<CurrentUserRepository> { CurrentUserRepositoryImpl(get()) }
    factory<UserStatsRepository> { UserStatsRepositoryImpl(get()) }
    factory<UserMilestoneRepository> { UserMilestoneRepositoryImpl(get()) }
    factory<PasswordChangeRepository> { PasswordChangeRepositoryImpl(get()) }
    factory<ValidatePurchaseRepository> { ValidatePurchaseRepositoryImpl(get()) }
    factory<ValidateSubscriptionRepository> { ValidateSubscriptionRepositoryImpl(get()) }
    factory<SubscriptionProductRepository> { SubscriptionProductRepositoryImpl(get()) }
    factory<CurrentSubscriptionProductRepository> { CurrentSubscriptionProductRepositoryImpl(get()) }
    factory<YourCollectionCardsRepository> { YourCollectionCardsRepositoryImpl(get()) }
    factory<ProfileUpdateRepository> { ProfileUpdateRepositoryImpl(get()) }
    factory<NonceRepository> { NonceRepositoryImpl(get()) }
    // These ten definition values are also passed to factory, so whatever they build is created
    // fresh on each lookup, just like the lambda bindings above. Sharing one instance would
    // require single here instead of factory.
    factory(definition = AvatarUploadRepositoryDefinition)
    factory(definition = NumFreebiesLeftRepositoryDefinition)
    factory(definition = AssociateDeviceRepositoryDefinition)
    factory(definition = RegisterUserRepositoryDefinition)
    factory(definition = RegisterAuthUserRepositoryDefinition)
    factory(definition = EmailVerifyUserRepositoryDefinition)
    factory(definition = FavoriteSeriesListRepositoryDefinition)
    factory(definition = UserSettsStatsRepositoryDefinition)
    factory(definition = FavoriteCardsListRepositoryDefinition)
    factory(definition = UserDifficultyStatsRepositoryDefinition)
}
