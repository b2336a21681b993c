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
import org.koin.dsl.module

/**
 * Binds each domain repository interface to a data-layer class. Every concrete type passed to
 * get() needs its own Koin definition in a module loaded with this one. If one is missing,
 * resolution fails when that interface is first injected. Because these bindings are factories,
 * each lookup resolves the concrete type again. So instance lifetime comes from how the concrete
 * class is declared: a single is shared by every interface mapped to it, while a factory gives
 * each lookup a new object.
 */
val repositoryModule = module {
    factory<Connectivity> { get<AndroidConnectivity>() }
    factory<StreakRepository> { get<StreaksRepo>() }
    factory<YourCollectionSeriesRepository> { get<YourCollectionSeriesRepo>() }
    factory<SeekersOwnersRepository> { get<SeekersOwnersRepo>() }
    factory<OpenTradesRepository> { get<OpenTradesRepo>() }
    factory<TradeDetailRepository> { get<TradeDetailRepo>() }
    factory<SearchPrintsRepository> { get<SearchPrintsRepo>() }
    factory<FetchOwnershipRepository> { get<FetchOwnershipRepo>() }
    factory<OwnedSettsMatrixRepository> { get<OwnedSettsMatrixRepo>() }
    // CreditPurchaseRepo also backs ValidatePurchaseRepository below, so changes to it affect both
    // purchase and validation callers.
    factory<CreditPurchaseRepository> { get<CreditPurchaseRepo>() }
    factory<CurrentUserRepository> { get<UserRepo>() }
    factory<UserStatsRepository> { get<UserStatsRepo>() }
    factory<UserMilestoneRepository> { get<UserMilestoneRepo>() }
    factory<PasswordChangeRepository> { get<CredentialsRepo>() }
    factory<ValidatePurchaseRepository> { get<CreditPurchaseRepo>() }
    factory<ValidateSubscriptionRepository> { get<ValidateSubscriptionRepo>() }
    factory<SubscriptionProductRepository> { get<SubscriptionRepo>() }
    factory<CurrentSubscriptionProductRepository> { get<CurrentSubscriptionRepo>() }
    factory<YourCollectionCardsRepository> { get<YourCollectionCardsRepo>() }
    factory<ProfileUpdateRepository> { get<ProfileUpdateRepo>() }
    factory<NonceRepository> { get<NonceRepo>() }
    factory<AvatarUploadRepository> { get<AvatarUploadRepo>() }
    factory<NumFreebiesLeftRepository> { get<NumFreebiesLeftRepo>() }
    factory<AssociateDeviceRepository> { get<AssociateDeviceRepo>() }
    // These three interfaces all resolve to RegisterUserRepo. Changing its definition changes
    // registration, auth registration and email verification together.
    factory<RegisterUserRepository> { get<RegisterUserRepo>() }
    factory<RegisterAuthUserRepository> { get<RegisterUserRepo>() }
    factory<EmailVerifyUserRepository> { get<RegisterUserRepo>() }
    factory<FavoriteSeriesListRepository> { get<FavoriteSeriesRepo>() }
    factory<UserSettsStatsRepository> { get<UserSettsRepo>() }
    factory<FavoriteCardsListRepository> { get<FavoriteCardsRepo>() }
    factory<UserDifficultyStatsRepository> { get<UserDifficultyStatsRepo>() }
}
