/*
 * Describes one service type option and its price label. PriceLabel is a sealed set of cases, so a
 * `when` over it can be exhaustive without an else branch.
 */
package com.melrivo.vtcservice.ui.chooseService

import com.melrivo.vtcservice.core.model.domain.LocalizedString

data class ServiceTypeItemUI(
    val serviceTypeName: String,
    val isSelected: Boolean,
    val serviceTypeId: String,
    val priceLabel: PriceLabel
) {
    sealed class PriceLabel {
        /**
         * Holds a strikeThroughPrice on top of the fields that NormalPrice carries.
         */
        data class DiscountedPrice(
            val strikeThroughPrice: Float,
            val estimatedPrice: Float,
            val currency: LocalizedString,
            val boostAmount: Float
        ) : PriceLabel()
        data class NormalPrice(
            val estimatedPrice: Float,
            val currency: LocalizedString,
            val boostAmount: Float
        ) : PriceLabel()
        /**
         * These cases carry no data. Each is a single instance, so equality checks on a
         * ServiceTypeItemUI see two labels of the same case as equal.
         */
        object PriceUnavailable : PriceLabel()
        object PriceHidden : PriceLabel()
        object PriceNotShown : PriceLabel()
        object PriceEmpty : PriceLabel()
        object PriceLoading : PriceLabel()
    }
}
