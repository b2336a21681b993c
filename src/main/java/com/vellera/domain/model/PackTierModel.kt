/*
 * Holds one pack tier's server fields and turns them into display values for a pack card: colors,
 * button state and label, visibility flags and price text. The color getters parse optional hex
 * strings and fall back to white. The three button methods take the user profile and each checks
 * the pro-upgrade case first, before looking at the sold-out, availability, can-open and currency
 * fields. All state is the immutable constructor fields, so every getter can be called in any
 * order.
 */
package com.vellera.domain.model

import android.graphics.Color
import android.view.View
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.utility.enum_.PricingType
import com.vellera.domain.utility.enum_.ProStatus
import com.vellera.domain.utility.extensions.Extension.compactDecimal

/**
 * Every field is nullable and defaults to null, except partials, which defaults to an empty list.
 */
data class PackTierModel(
    val tint: String? = null,
    val freebiesDiscontinued: String? = null,

    val price: Int? = null,
    val name: String? = null,

    val packSize: Int? = null,
    val partials: List<PartialModel>? = ArrayList(),
    val freebiesRemaining: Int? = null,
    val openPackUrl: String? = null,
    val count: Int? = null,
    val available: Int? = null,
    val message: Any? = null,
    val soldOut: Boolean? = null,
    val currency: String? = null,
    val distribution: String? = null,
    val discontinueDate: String? = null,
    val canUserOpen: Boolean? = null,

    val isAvailable: Boolean? = null,
    val isProTier: Boolean? = null,
    val banner: BannerModel? = null
) {
    val proTierBadge: Int
        get() {
            return if (this.isProTier == true) {
                0
            } else 0
        }

    val bannerTextTintColor: Int
        get() {
            // A null banner or color gives Color.WHITE, an empty string gives "#ffffff", and a
            // malformed string makes parseColor throw, which the catch also turns into white.
            return try {
                this.banner?.copyColor?.let {
                    if (it.isNotEmpty()) Color.parseColor(
                        it
                    ) else Color.parseColor("#ffffff")
                } ?: Color.WHITE
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }

        }

    val bannerBackgroundTintColor: Int
        get() {
            // Uses the same white fallback rules as the text tint, applied to banner.tint.
            return try {
                this.banner?.tint?.let {
                    if (it.isNotEmpty()) Color.parseColor(
                        it
                    ) else Color.parseColor("#ffffff")
                } ?: Color.WHITE
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }

        }

    val nameTintColor: Int
        get() {
            // Uses the same white fallback rules, applied to the tier's own tint.
            return try {
                this.tint?.let {
                    if (it.isNotEmpty()) Color.parseColor(
                        it
                    ) else Color.parseColor("#ffffff")
                } ?: Color.WHITE
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }

        }

    val cardsCount: String
        get() {
            // The elvis binds tighter than the comparison, so packSize 12 gives "12 Cards", while
            // null, 0 or -3 give "0 Cards".
            return if (packSize != null && packSize ?: 0 > 0) "${packSize} Cards" else "0 Cards"
        }

    fun getButtonEnabled(userData: UserProfileEntity): Boolean {
        // A pro tier offered to a subscription-enabled user in NORMAL status is always enabled,
        // whatever its availability.
        if (isProTier == true && userData.proSubscriptionEnabled == true && userData.proStatus == ProStatus.NORMAL.proTypes) {
            return true
        }
        // && binds before ||, so a tier the user can't open is disabled only when its currency is
        // "freebie"; a "credit" tier stays enabled.
        return if (isAvailable != true || soldOut == true || canUserOpen == false && currency == "freebie"
        ) false else true
    }

    fun getButtonBackgroundTint(userData: UserProfileEntity): Int {
        if (isProTier == true && userData.proSubscriptionEnabled == true &&
            userData.proStatus == ProStatus.NORMAL.proTypes
        ) {
            // The pro-upgrade case reuses the color of open credit tiers.
            return Color.parseColor("#C18BF2")
        }
        if (soldOut == true) {
            return Color.parseColor("#808080")
        }
        if (isAvailable == true) {
            // The user can open this tier, so the color depends on currency alone.
            if (canUserOpen == true) {
                when (currency) {
                    "credit" -> return Color.parseColor("#C18BF2")
                    "carat" -> return Color.parseColor("#5980ED")
                    else -> return Color.parseColor("#4BBBF5")
                }
            } else {
                // The user can't open this tier: freebie tiers get the sold-out color, and other
                // currencies keep an active color.
                when (currency) {
                    "freebie" -> return Color.parseColor("#808080")
                    "carat" -> return Color.parseColor("#5980ED")
                    else -> return Color.parseColor("#C18BF2")
                }
            }
        } else {
            return Color.parseColor("#808080")
        }
    }

    fun getButtonText(userData: UserProfileEntity): String {

        val text =
            if (isProTier == true && userData.proSubscriptionEnabled == true && ProStatus.valueOf(
                    userData.proStatus
                ) == ProStatus.NORMAL
            )
                "GO PRO"
            else if (soldOut == true) {
                "SOLD OUT"
            }
            else if (isAvailable == true) {
                if (canUserOpen == true) {
                    "OPEN"
                } else {

                    when (currency) {
                        "carat" -> "EARN CARATS"
                        // freebie tiers keep the open label even when the user can't open them
                        "freebie" -> "OPEN"
                        else -> "BUY CREDITS"
                    }

                }

            } else {
                // The tier is unavailable, so the label depends on how it is distributed, not on
                // its currency.
                when (distribution) {
                    "fixed" -> "SOLD OUT"
                    "constant" -> "ALL CLAIMED"
                    else -> "REPLENISHING"
                }

            }

        return text


    }

    fun freebieCountText(): String {
        // Gives an empty string for non-freebie tiers or a null count.
        val txt = if (currency == "freebie" && count != null)
            when (count) {
                1 -> {
                    "${count} freebie"
                }

                else -> {
                    // This branch is reached only when count isn't 1, so count 0 or -2 gives "No
                    // packs" and count 3 gives "3 freebies".
                    if (count ?: 0 <= 1)
                        "No packs"
                    else "${count} freebies"
                }
            }
        else
            ""

        return txt
    }

    /**
     * Paired with priceSectionVisibility: a freebie tier shows this text and hides the price.
     */
    fun freebiesTextVisibility() = if (currency == "freebie") View.VISIBLE else View.GONE

    fun priceSectionVisibility() = if (currency == "freebie") View.GONE else View.VISIBLE

    /**
     * A null price gives "", and 0 or a negative price gives "0".
     */
    fun priceValue(): String = price?.let {
        if (it > 0)
            it.compactDecimal()!!
        else
            "0"
    } ?: ""

    /**
     * Only "carat" maps to CARATS; null, "freebie" and every other currency map to CREDIT.
     */
    fun priceTypeImage(): PricingType = if (currency == "carat")
        PricingType.CARATS
    else
        PricingType.CREDIT


}
