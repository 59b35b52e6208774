/*
 * Gson model of a reward type nested inside another response object.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" is read into id, while display_name keeps the JSON name as its property name.
 */
data class NestedRewardType(

    @SerializedName("name")
	val name: String?,

    @SerializedName("_id")
	val id: String?,

    @SerializedName("description")
	val description: String?,

    @SerializedName("display_name")
	val display_name: String?,

)
