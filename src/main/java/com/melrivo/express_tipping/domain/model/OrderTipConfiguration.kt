/*
 * Holds one order's tipping setup: on/off status, identifiers, currency, country, predefined tip
 * choices, minimum and excessive-tip limits and a cancel window. It is a plain class that writes
 * its own equality, hashing and text form over all ten fields, in the same way a data class would.
 * createDefault builds a disabled instance with blank identifiers and zero limits.
 */
package com.melrivo.express_tipping.domain.model

import com.melrivo.express_common.domain.models.CurrencyModel

class OrderTipConfiguration(
    val status: Boolean,
    val tippingId: String,
    val orderId: String,
    val orderCurrency: CurrencyModel,
    val countryCode: String,
    val predefinedTipAmounts: List<TipAmount.PredefinedTipAmount>,
    val minTipAmount: Double,
    val excessiveTipPercentage: Double,
    val excessiveTipAmount: Double,
    val cancelWindowTime: Int,
) {
    companion object {
        /**
         * Gives a fallback configuration: status false, no predefined amounts, and every numeric
         * limit and the cancel window set to zero.
         */
        fun createDefault(): OrderTipConfiguration {
            return OrderTipConfiguration(
                status = false,
                tippingId = "",
                orderId = "",
                orderCurrency = CurrencyModel(),
                countryCode = "",
                predefinedTipAmounts = emptyList(),
                minTipAmount = 0.0,
                excessiveTipPercentage = 0.0,
                excessiveTipAmount = 0.0,
                cancelWindowTime = 0
            )
        }
    }

    /**
     * Double fields go through compareTo, not ==. So two NaN values count as equal, and 0.0
     * differs from -0.0, which matches how Double.hashCode treats them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTipConfiguration) return false

        if (status != other.status) return false
        if (tippingId != other.tippingId) return false
        if (orderId != other.orderId) return false
        if (orderCurrency != other.orderCurrency) return false
        if (countryCode != other.countryCode) return false
        // The lists are compared element by element with TipAmount.equals, which looks only at the
        // amounts.
        if (predefinedTipAmounts != other.predefinedTipAmounts) return false
        if (minTipAmount.compareTo(other.minTipAmount) != 0) return false
        if (excessiveTipPercentage.compareTo(other.excessiveTipPercentage) != 0) return false
        if (excessiveTipAmount.compareTo(other.excessiveTipAmount) != 0) return false
        if (cancelWindowTime != other.cancelWindowTime) return false

        return true
    }

    /**
     * The fields are folded with the usual multiply-by-31 step, in the same order equals checks
     * them, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + tippingId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderCurrency.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + predefinedTipAmounts.hashCode()
        result = 31 * result + minTipAmount.hashCode()
        result = 31 * result + excessiveTipPercentage.hashCode()
        result = 31 * result + excessiveTipAmount.hashCode()
        result = 31 * result + cancelWindowTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderTipConfiguration(status=$status, tippingId=$tippingId, orderId=$orderId, " +
            "orderCurrency=$orderCurrency, countryCode=$countryCode, predefinedTipAmounts=$predefinedTipAmounts, " +
            "minTipAmount=$minTipAmount, excessiveTipPercentage=$excessiveTipPercentage, " +
            "excessiveTipAmount=$excessiveTipAmount, cancelWindowTime=$cancelWindowTime)"
    }
}
