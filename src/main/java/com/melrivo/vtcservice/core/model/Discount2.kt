/*
 * Gson-mapped discount with an optional percent and amount, either possibly null.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

class Discount2(
    @SerializedName("percent")
    val percent: Float?,
    @SerializedName("amount")
    val amount: Float?,
)
