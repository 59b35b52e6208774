/*
 * Holds one terms entry; GlobalAppData.getTermAndConditionsUrl picks the entry whose cca2 matches,
 * else the first, and returns its data.
 */
package com.melrivo.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class TermsAndCondition(
    @SerializedName("country")
    val country: String,
    @SerializedName("cca2")
    val cca2: String,
    @SerializedName("data")
    val data: String
)
