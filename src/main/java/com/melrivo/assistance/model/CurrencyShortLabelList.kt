/*
 * Gson model mapping five currency codes (DZD, TND, MAD, EUR, CAD) to their localized short
 * labels; @Keep stops code shrinking from stripping it.
 */
package com.melrivo.assistance.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CurrencyShortLabelList(
    @SerializedName("DZD")
    val dZD: LocalizedString,
    @SerializedName("TND")
    val tND: LocalizedString,
    @SerializedName("MAD")
    val mAD: LocalizedString,
    @SerializedName("EUR")
    val eUR: LocalizedString,
    @SerializedName("CAD")
    val cAD: LocalizedString,

    )
