/*
 * Registers the domain use cases with Koin so callers can obtain them by type instead of building
 * them by hand. Each entry is a factory, so every injection produces a fresh use case instance and
 * no instance is shared between consumers through this module. Constructor arguments are filled by
 * get(), which looks up each parameter's type in the Koin graph when the use case is requested,
 * not when the module is declared. Because of that deferred lookup, the order of entries does not
 * matter, but every dependency type must be defined in some module loaded into the same Koin
 * context.
 */
package com.vellera.domain.di

import com.vellera.domain.interaction.collect.numfreebiesleft.NumFreebiesLeftUseCase
import com.vellera.domain.interaction.creditpurchase.creditbundle.CreditPurchaseUseCase
import com.vellera.domain.interaction.creditpurchase.validatepurchase.ValidatePurchaseUseCase
import com.vellera.domain.interaction.ownedsettmatrix.OwnedSettMatrixUseCase
import com.vellera.domain.interaction.passwordchange.PasswordChangeUseCase
import com.vellera.domain.interaction.searchprints.SearchPrintsUseCase
import com.vellera.domain.interaction.streak.StreakUseCase
import com.vellera.domain.interaction.subscription.currentsubscription.CurrentSubscriptionProductUseCase
import com.vellera.domain.interaction.subscription.subscriptionproduct.SubscriptionProductUseCase
import com.vellera.domain.interaction.subscription.subscriptionverify.ValidateSubscriptionUseCase
import com.vellera.domain.interaction.trade.opentrades.OpenTradesUseCase
import com.vellera.domain.interaction.trade.proposetrade.ProposeTradeUseCase
import com.vellera.domain.interaction.trade.respondtrade.RespondTradeUseCase
import com.vellera.domain.interaction.trade.seekersowners.SeekersOwnersUseCase
import com.vellera.domain.interaction.trade.tradedetail.TradeDetailUseCase
import com.vellera.domain.interaction.userprofile.avatarupload.AvatarUploadUseCase
import com.vellera.domain.interaction.userprofile.avatarupload.NonceUseCase
import com.vellera.domain.interaction.userprofile.currentuser.CurrentUserUseCase
import com.vellera.domain.interaction.userprofile.favseries.FavSeriesListUseCase
import com.vellera.domain.interaction.userprofile.favseries.FavoriteCardsListUseCase
import com.vellera.domain.interaction.userprofile.signup.AssociateDeviceUseCase
import com.vellera.domain.interaction.userprofile.signup.EmailVerifyUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterAuthUserUseCase
import com.vellera.domain.interaction.userprofile.signup.RegisterUserUseCase
import com.vellera.domain.interaction.userprofile.userdetailsupdate.ProfileUpdateUseCase
import com.vellera.domain.interaction.userprofile.usermilestone.UserMilestoneUseCase
import com.vellera.domain.interaction.userprofile.usersettsstats.UserSettsStatsUseCase
import com.vellera.domain.interaction.userprofile.userstats.UserDifficultyStatsUseCase
import com.vellera.domain.interaction.userprofile.userstats.UserStatsUseCase
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCase
import com.vellera.domain.interaction.yourcollection.series.YourCollectionSeriesUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This only holds definitions: nothing is created until the module is loaded and a use case is
 * requested, and a missing dependency shows up then as a Koin resolution error, not at startup.
 */
val interactionModule: Module = module {

    // Each get() takes its type from the matching constructor parameter, so the number of get()
    // calls must match the constructor's parameter count; here two get() calls fill two
    // parameters, which may have different types.
    factory { FavoriteCardsListUseCase(get(), get()) }

    factory { StreakUseCase(get(), get()) }

    factory { YourCollectionSeriesUseCase(get(), get(), get()) }

    factory { SeekersOwnersUseCase(get(), get(), get()) }

    factory { OpenTradesUseCase(get(), get()) }

    factory { TradeDetailUseCase(get(), get()) }

    factory { SearchPrintsUseCase(get(), get(), get(), get(), get()) }

    factory { ProposeTradeUseCase(get(), get()) }

    factory { RespondTradeUseCase(get(), get()) }

    factory { OwnedSettMatrixUseCase(get()) }

    factory { CreditPurchaseUseCase(get(), get()) }

    factory { CurrentUserUseCase(get()) }

    factory { UserStatsUseCase(get()) }

    factory { UserMilestoneUseCase(get()) }

    // If two of these six parameters share a type, both get() calls return the same single
    // definition Koin holds for that type; telling them apart would need qualifiers.
    factory { PasswordChangeUseCase(get(), get(), get(), get(), get(), get()) }

    factory { ValidatePurchaseUseCase(get()) }

    factory { SubscriptionProductUseCase(get()) }

    factory { CurrentSubscriptionProductUseCase(get()) }

    factory { ValidateSubscriptionUseCase(get()) }

    factory { YourCollectionCardsUseCase(get(), get(), get()) }

    factory { ProfileUpdateUseCase(get(), get(), get(), get(), get(), get()) }

    factory { NonceUseCase(get(), get()) }

    factory { AvatarUploadUseCase(get(), get()) }

    factory { NumFreebiesLeftUseCase(get(), get()) }

    factory { AssociateDeviceUseCase(get(), get()) }

    factory { RegisterUserUseCase(get(), get()) }

    factory { RegisterAuthUserUseCase(get(), get()) }

    factory { EmailVerifyUserUseCase(get(), get(), get(), get()) }

    factory { FavSeriesListUseCase(get(), get()) }

    factory { UserSettsStatsUseCase(get()) }

    // A new use case goes in as a factory line like this one; declaring it with single instead
    // would keep one shared instance for the whole Koin context.
    factory { UserDifficultyStatsUseCase(get()) }
}
