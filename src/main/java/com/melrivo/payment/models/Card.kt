/*
 * Holds card details as Gson reads them and builds display strings from them. When the card is
 * built in Kotlin, exp_month and exp_year default to 0.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("brand")
    val brand: String ?= null,
    @SerializedName("country")
    val country: String?,
    @SerializedName("exp_month")
    val exp_month: Int = 0,
    @SerializedName("exp_year")
    val exp_year: Int = 0,
    @SerializedName("last4")
    val last4: Int,
    @SerializedName("isSaved")
    val isSaved: Boolean?
) {
    fun getCapitalizedBrand() = "${brand?.get(0)?.uppercaseChar()}${brand?.substring(1)}"
    /**
     * Puts the label before month/year, for example "Expires 03/2027".
     */
    fun formatExpiry(expireLabel: String) = "$expireLabel ${getFormattedExpMonth()}/$exp_year"
    /**
     * Because last4 is an Int, leading zeros are lost, so the padding restores them: 42 becomes
     * "0042" after the pattern.
     */
    fun appendLast4(pattern: String) = "$pattern${"%04d".format(last4)}"
    /** The expiry year's last two digits: 2027 becomes "27". */
    fun twoDigitYear() = "%02d".format(exp_year % 100)
    /**
     * Pads single-digit months by hand, so 3 becomes "03" while 11 stays "11".
     */
    fun getFormattedExpMonth() = when {
        exp_month < 10 -> "0$exp_month"
        else -> "$exp_month"
    }
}
