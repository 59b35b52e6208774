/*
 * Gson model of the assistance data response. AssistanceDataMapper reads only csPhones and faq;
 * the other lists are nullable and typed as Any, and currencyShortLabelList holds per-currency
 * labels.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DataResponse(
    @SerializedName("csPhones")
    val csPhones: List<CsPhones> = ArrayList(),
    @SerializedName("privacyPolicy")
    val privacyPolicy: List<Any>? = null,
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<Any>? = null,
    @SerializedName("faq")
    val faq: List<Faq> = ArrayList(),
    @SerializedName("contact")
    val contact: List<Any>? = null,
    @SerializedName("inviteFriends")
    val inviteFriends: List<Any>? = null,
    @SerializedName("currencyShortLabelList")
    val currencyShortLabelList: CurrencyShortLabelList? = null
)
