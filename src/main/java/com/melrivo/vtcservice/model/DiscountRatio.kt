/*
 * Gson model holding a discount's percent and amount; either may be null.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class DiscountRatio (

	@SerializedName("percent") val percent : Float?,
	@SerializedName("amount") val amount : Float?
)
