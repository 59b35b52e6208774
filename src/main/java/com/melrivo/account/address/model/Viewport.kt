/*
 * Bounds an area by its northeast and southwest corners, read by Gson.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class Viewport(

	@field: SerializedName("northeast")
	val northeast: Location,

	@field: SerializedName("southwest")
	val southwest: Location
)
