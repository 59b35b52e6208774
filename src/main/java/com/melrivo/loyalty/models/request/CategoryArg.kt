/*
 * Gson request body sending a category id with a position list.
 */
package com.melrivo.loyalty.models.request

import com.google.gson.annotations.SerializedName

data class CategoryArg(
    @SerializedName("category")
    val id:String,
    @SerializedName("position")
    val position:List<String>
)
