/*
 * Gson request body sending an earning point id with a position list.
 */
package com.melrivo.loyalty.models.request

import com.google.gson.annotations.SerializedName

data class PointArg(
    @SerializedName("earningPoint")
    val id:String,
    @SerializedName("position")
    val position:List<String>
)
