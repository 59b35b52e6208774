/*
 * Defines the closed set of rows a price breakdown can hold, so a consumer can branch over them
 * exhaustively with a when expression.
 */
package com.melrivo.common.ui.adapter

import androidx.annotation.StringRes
import com.melrivo.vtcservice.core.model.domain.LocalizedString

sealed class PriceItem {
    /**
     * A single data-less instance, so every separator row is the same object.
     */
    object Separator : PriceItem()

    data class RegularPriceInfo(
        @StringRes
        val label: Int,
        val amount: Float,
        val currency: LocalizedString,
    ) : PriceItem()

    data class Discount(
        @StringRes
        val label: Int,
        val percentage: Float,
        val amount: Float,
        val currency: LocalizedString,
    ) : PriceItem()

    data class Boost(
        @StringRes
        val label: Int,
        val amount: Float,
        val currency: LocalizedString,
    ) : PriceItem()

    data class RideCost(
        @StringRes
        val label: Int,
        val amount: Float,
        val currency: LocalizedString,
    ) : PriceItem()

    /**
     * Lets code read amount and currency without caring whether the label is a resource id or
     * text.
     */
    sealed class CostItem(
        open val amount: Float,
        open val currency: LocalizedString,
    ) : PriceItem() {
        data class Static(
            @StringRes
            val label: Int,
            override val amount: Float,
            override val currency: LocalizedString,
        ) : CostItem(amount, currency)

        /**
         * Holds a ready-made label, used when the source supplies its own text.
         */
        data class Dynamic(
            val label: String,
            override val amount: Float,
            override val currency: LocalizedString,
        ) : CostItem(amount, currency)
    }
}
