/*
 * A Gson-mapped per-country entry; GlobalAppData.getTermAndConditionsUrl matches its cca2 and
 * returns its data.
 */
package com.melrivo.dashboard.model

import com.google.gson.annotations.SerializedName

data class TermsAndCondition(
    @SerializedName("country")
    val country: String,
    @SerializedName("cca2")
    val cca2: String,
    @SerializedName("data")
    val data: String
)
