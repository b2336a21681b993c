/*
 * Holds one pack tier as parsed from JSON by Gson and derives from it what a pack card shows:
 * button enabled state, button colour and label, freebie count text, section visibility, price
 * text and banner and name colours. Every field is nullable, and the checks compare with == true
 * or != true, so a missing flag acts as false. The button methods all test the same conditions in
 * the same order (pro tier for a normal-status user, then sold out, then available, then
 * currency), so colour and label match for any given state.
 */
package com.vellera.data.networking.model.response

import android.graphics.Color
import android.view.View
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.vellera.data.utilities.IntExtension.compactDecimal
import com.vellera.data.utilities.enum_.PricingType
import com.vellera.domain.utility.enum_.ProStatus
import java.io.Serializable
import org.koin.core.KoinComponent

data class PackTierResponseData(
    @SerializedName("tint") val tint: String? = null,
    @SerializedName("freebies_discontinued") val freebiesDiscontinued: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("pack_size") val packSize: Int? = null,
    @SerializedName("partials") val partials: List<Partial>? = ArrayList(),
    @SerializedName("freebies_remaining") val freebiesRemaining: Int? = null,
    @SerializedName("open_pack_url") val openPackUrl: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("available") val available: Int? = null,
    @SerializedName("message") val message: Any? = null,
    @SerializedName("sold_out") val soldOut: Boolean? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("distribution") val distribution: String? = null,
    @SerializedName("discontinue_date") val discontinueDate: String? = null,
    @SerializedName("can_user_open") val canUserOpen: Boolean? = null,
    @SerializedName("is_available") val isAvailable: Boolean? = null,
    @SerializedName("is_pro_tier") val isProTier: Boolean? = null,
    @SerializedName("banner") val banner: Banner? = null
) : BaseObservable(), Serializable, KoinComponent {

    /**
     * A pro tier shown to a normal-status pro user is always enabled unless it is priced in
     * carats. Otherwise the tier must be available and not sold out. A freebie tier the user
     * cannot open stays disabled. A carat tier also needs a positive carat balance, so an
     * available carat tier with carats 0 or null returns false.
     */
    fun getButtonEnabled(userData: CurrentUserResponseData): Boolean {
        return if (isProTier == true && userData.proSubscriptionEnabled == true && userData.proStatus == ProStatus.NORMAL.proTypes && currency != "carat") {
            //pro tier shown to a user with normal pro status
            true
        } else {
            isAvailable == true
                    && soldOut != true
                    && !(canUserOpen == false && currency == "freebie")
                    && !(currency == "carat" && (userData.carats == null || userData.carats <= 0))
        }
    }

    fun getButtonBackgroundTint(userData: CurrentUserResponseData): Int {
        // The pro-tier check is the same as in getButtonEnabled but has no currency test, so a pro
        // carat tier still gets the pro colour here.
        return if (isProTier == true && userData.proSubscriptionEnabled == true && userData.proStatus == ProStatus.NORMAL.proTypes) {
            //pro tier shown to a user with normal pro status
            Color.parseColor("#C18BF2")
        } else if (soldOut == true) {
            Color.parseColor("#808080")
        } else if (isAvailable == true) {
            // An openable tier is coloured by currency: credit, carat, or any other currency
            // (including null). A tier that cannot be opened turns grey only for freebies.
            if (canUserOpen == true) {
                when (currency) {
                    "credit" -> Color.parseColor("#C18BF2")
                    "carat" -> Color.parseColor("#5980ED")
                    else -> Color.parseColor("#4BBBF5")
                }
            } else {
                when (currency) {
                    "freebie" -> Color.parseColor("#808080")
                    "carat" -> Color.parseColor("#5980ED")
                    else -> Color.parseColor("#C18BF2")
                }
            }
        } else {
            Color.parseColor("#808080")
        }
    }

    fun getButtonText(userData: CurrentUserResponseData): String {
        // Sold out is checked before availability, so a sold-out tier reads SOLD OUT even if
        // isAvailable is true.
        return if (isProTier == true && userData.proSubscriptionEnabled == true && ProStatus.Companion.valueOf(userData.proStatus) == ProStatus.NORMAL) {
            //pro tier shown to a user with normal pro status
            "GO PRO"
        } else if (soldOut == true) {
            "SOLD OUT"
        } else if (isAvailable == true) {
            // A tier that cannot be opened still gets an action label: freebies read OPEN, carat
            // tiers point to earning carats, and everything else points to buying credits.
            if (canUserOpen == true) {
                "OPEN"
            } else {
                when (currency) {
                    "freebie" -> "OPEN"
                    "carat" -> "EARN CARATS"
                    else -> "BUY CREDITS"
                }
            }
        } else {
            // Unavailable tiers are labelled by distribution type. A null or unknown distribution
            // falls back to REPLENISHING.
            when (distribution) {
                "fixed" -> "SOLD OUT"
                "constant" -> "ALL CLAIMED"
                "replenishing" -> "REPLENISHING"
                else -> "REPLENISHING"
            }
        }
    }

    /**
     * Only freebie tiers produce text. Unavailable ones read "No packs" only when replenishing and
     * are blank otherwise.
     */
    fun freebieCountText(): String {
        return if (currency == "freebie") {
            if (isAvailable == true) {
                // -1 is the unlimited marker. Any other value except 1 uses the plural, so
                // available = 3 gives "3 free packs".
                if (available == -1) "Unlimited packs until sold out"
                else if (available != 1) "$available free packs"
                else "1 free pack"
            } else if (distribution == "replenishing") {
                "No packs"
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Mirrors priceSectionVisibility: freebie tiers show the count text and hide the price. A null
     * currency counts as not freebie.
     */
    fun freebiesTextVisibility(): Int {
        return if (currency == "freebie") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun priceSectionVisibility(): Int {
        return if (currency != "freebie") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null price gives an empty string, zero or a negative price gives "0", and a positive price
     * is formatted by compactDecimal.
     */
    fun priceValue(): String {
        return price?.let {
            if (it > 0) price.compactDecimal()!!
            else "0"
        } ?: ""
    }

    fun priceTypeImage(): PricingType {
        return if (currency == "carat") {
            PricingType.CARATS
        } else {
            PricingType.CREDIT
        }
    }

    /**
     * Falls back to white when there is no banner, when copyColor is null or empty, or when
     * parseColor rejects the string and throws.
     */
    fun getBannerTextTintColor(): Int = try {
        if (banner == null) Color.WHITE
        else banner.copyColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
            ?: Color.parseColor("#ffffff")
    } catch (e: Exception) {
        Color.parseColor("#ffffff")
    }

    fun getBannerBackgroundTintColor(): Int = try {
        if (banner == null) Color.WHITE
        else banner.tint?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
            ?: Color.parseColor("#ffffff")
    } catch (e: Exception) {
        Color.parseColor("#ffffff")
    }

    /**
     * An empty tint is treated like a missing one, so both use the white default before parsing.
     */
    fun getNameTintColor(): Int {
        return try {
            val colorValue = tint?.takeIf { it.isNotEmpty() } ?: "#ffffff"
            Color.parseColor(colorValue)
        } catch (exception: Exception) {
            Color.parseColor("#ffffff")
        }
    }

    fun getCardsCount(): String {
        // A null, zero or negative packSize all read "0 Cards"; packSize = 12 gives "12 Cards".
        return if (packSize != null && packSize > 0) "$packSize Cards" else "0 Cards"
    }

    /**
     * Banner colours are read by the two banner tint methods above; copy and active are not read
     * by any method shown here.
     */
    data class Banner(
        @SerializedName("tint") val tint: String? = null,
        @SerializedName("copy_color") val copyColor: String? = null,
        @SerializedName("copy") val copy: String? = null,
        @SerializedName("active") val active: Boolean? = null
    ) : BaseObservable(), Serializable


    /**
     * Partial entries are only carried as data; no method here reads them.
     */
    data class Partial constructor(
        @SerializedName("percent") val percent: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("total") val total: Int? = null,
        @SerializedName("css_class") val cssClass: String? = null
    ) : BaseObservable(), Serializable

}
