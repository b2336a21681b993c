/*
 * Registers the app's use cases with Koin, mapping each use-case interface to its implementation
 * so that callers can ask for the interface alone. Each implementation gets its one constructor
 * argument from get(), which Koin fills from whatever definition of that parameter's type is
 * loaded. Bindings declared with single produce one shared instance, and those declared with
 * factory produce a new instance on every request. Nothing is built when this module is declared:
 * instances are created only when requested after the module has been loaded into a started Koin
 * container.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.collect.numfreebiesleft.NumFreebiesLeftUseCase
import com.vellera.domain.interaction.collect.numfreebiesleft.NumFreebiesLeftUseCaseImpl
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
import com.vellera.domain.interaction.trade.seekersowners.SeekersOwnersUseCase
import com.vellera.domain.interaction.trade.seekersowners.SeekersOwnersUseCaseImpl
import com.vellera.domain.interaction.userprofile.avatarupload.AvatarUploadUseCase
import com.vellera.domain.interaction.userprofile.avatarupload.AvatarUploadUseCaseImpl
import com.vellera.domain.interaction.userprofile.avatarupload.NonceUseCase
import com.vellera.domain.interaction.userprofile.avatarupload.NonceUseCaseImpl
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCaseImpl
import com.vellera.domain.interaction.userprofile.favseries.FavSeriesListUseCase
import com.vellera.domain.interaction.userprofile.favseries.FavSeriesListUseCaseImpl
import com.vellera.domain.interaction.userprofile.favseries.FavoriteCardsListUseCase
import com.vellera.domain.interaction.userprofile.favseries.FavoriteCardsListUseCaseImpl
import com.vellera.domain.interaction.userprofile.signup.AssociateDeviceUseCase
import com.vellera.domain.interaction.userprofile.signup.AssociateDeviceUseCaseImpl
import com.vellera.domain.interaction.userprofile.signup.EmailVerifyUserUseCase
import com.vellera.domain.interaction.userprofile.signup.EmailVerifyUserUseCaseImpl
import com.vellera.domain.interaction.userprofile.signup.RegisterAuthUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterAuthUserUseCaseImpl
import com.vellera.domain.interaction.userprofile.signup.RegisterUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterUserUseCaseImpl
import com.vellera.domain.interaction.userprofile.userdetailsupdate.ProfileUpdateUseCase
import com.vellera.domain.interaction.userprofile.userdetailsupdate.ProfileUpdateUseCaseImpl
import com.vellera.domain.interaction.userprofile.usermilestone.UserMilestoneUseCase
import com.vellera.domain.interaction.userprofile.usermilestone.UserMilestoneUseCaseImpl
import com.vellera.domain.interaction.userprofile.usersettsstats.UserSettsStatsUseCase
import com.vellera.domain.interaction.userprofile.usersettsstats.UserSettsStatsUseCaseImpl
import com.vellera.domain.interaction.userprofile.userstats.UserDifficultyStatsUseCase
import com.vellera.domain.interaction.userprofile.userstats.UserDifficultyStatsUseCaseImpl
import com.vellera.domain.interaction.userprofile.userstats.UserStatsUseCase
import com.vellera.domain.interaction.userprofile.userstats.UserStatsUseCaseImpl
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCase
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCaseImpl
import com.vellera.domain.interaction.yourcollection.series.YourCollectionSeriesUseCase
import com.vellera.domain.interaction.yourcollection.series.YourCollectionSeriesUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module block only records definitions. If no definition exists for a type that a get() call
 * needs, Koin fails when that use case is first requested, not when the module is loaded, so a
 * missing dependency surfaces at runtime on the first screen that asks for it.
 */
val interactionModule: Module = module {
    // With factory, every injection of StreakUseCase builds a new StreakUseCaseImpl. The named
    // argument streakRepository makes get() resolve against that parameter's declared type.
    factory<StreakUseCase> {
        StreakUseCaseImpl(
            streakRepository = get()
        )
    }
    // With single, the first request creates the instance and every later request, from any
    // consumer, gets that same object for the life of the Koin container. Anything the
    // implementation keeps in memory is therefore shared between all screens that inject it.
    single<FavoriteCardsListUseCase>{
        // Passed by position, so get() resolves the type of the first constructor parameter.
        FavoriteCardsListUseCaseImpl(get()
        )
    }

    // ownedSettMatrixUseCase
    factory<OwnedSettMatrixUseCase> {
        // The repository is resolved again on each factory call. Whether each new use case
        // receives the same repository object depends on how that repository is declared
        // elsewhere.
        OwnedSettMatrixUseCaseImpl(
            repository = get()
        )
    }
    // credit purchase
    factory<CreditPurchaseUseCase> {
        CreditPurchaseUseCaseImpl(
            repository = get()
        )
    }
    // current user use case
    single<CurrentUserUseCase>{
        // The bindings for current user, user stats, milestones, subscription products, current
        // subscription and collection cards are singles, like the favorite-cards binding. Each is
        // created once on first request and then reused by all consumers.
        CurrentUserUseCaseImpl(
            repository = get()
        )
    }
    // user stats use case
    single<UserStatsUseCase>{
        UserStatsUseCaseImpl(
            repository = get()
        )
    }
    // user milestone use case
    single<UserMilestoneUseCase> {
        UserMilestoneUseCaseImpl(
            repository = get()
        )
    }
    // password change use case
    factory<PasswordChangeUseCase> {
        // Password change, purchase validation and subscription validation are factories. Each
        // caller gets its own instance, so nothing one caller sets on it is visible to another.
        PasswordChangeUseCaseImpl(
            repository = get()
        )
    }
    // validate purchase use case
    factory<ValidatePurchaseUseCase> {
        ValidatePurchaseUseCaseImpl(
            repository = get()
        )
    }
    //subscription product use case
    single<SubscriptionProductUseCase> {
        SubscriptionProductUseCaseImpl(
            repository = get()
        )
    }
    //current subscription product use case
    single<CurrentSubscriptionProductUseCase> {
        CurrentSubscriptionProductUseCaseImpl(
            repository = get()
        )
    }
    //validate subscription product use case
    factory<ValidateSubscriptionUseCase> {
        ValidateSubscriptionUseCaseImpl(
            repository = get()
        )
    }
    // your collection cards use case
    single<YourCollectionCardsUseCase> {
        YourCollectionCardsUseCaseImpl(
            repository = get()
        )
    }
    // the use cases of the other screens
    factory<ProfileUpdateUseCase> { ProfileUpdateUseCaseImpl(get()) }
    // The one-line bindings that follow are all factories with a single positional get(). Each
    // resolves the one constructor argument by its parameter type and creates a new instance per
    // request.
    factory<FavSeriesListUseCase> { FavSeriesListUseCaseImpl(get()) }
    factory<AssociateDeviceUseCase> { AssociateDeviceUseCaseImpl(get()) }
    factory<EmailVerifyUserUseCase> { EmailVerifyUserUseCaseImpl(get()) }
    factory<RegisterAuthUserUseCase> { RegisterAuthUserUseCaseImpl(get()) }
    factory<RegisterUserUseCase> { RegisterUserUseCaseImpl(get()) }
    factory<AvatarUploadUseCase> { AvatarUploadUseCaseImpl(get()) }
    factory<NonceUseCase> { NonceUseCaseImpl(get()) }
    factory<UserSettsStatsUseCase> { UserSettsStatsUseCaseImpl(get()) }
    factory<UserDifficultyStatsUseCase> { UserDifficultyStatsUseCaseImpl(get()) }
    factory<YourCollectionSeriesUseCase> { YourCollectionSeriesUseCaseImpl(get()) }
    factory<NumFreebiesLeftUseCase> { NumFreebiesLeftUseCaseImpl(get()) }
    factory<SeekersOwnersUseCase> { SeekersOwnersUseCaseImpl(get()) }
    // These factories receive a definition value instead of a lambda. Koin takes the bound type
    // from that definition's return type, so the key these use cases are registered under is set
    // where the definitions are declared, not here. Each request still creates a new instance.
    factory(definition = OpenTradesUseCaseFactory)
    factory(definition = ProposeTradeUseCaseFactory)
    factory(definition = RespondTradeUseCaseFactory)
    factory(definition = SearchPrintsUseCaseFactory)
    factory(definition = TradeDetailUseCaseFactory)
}
