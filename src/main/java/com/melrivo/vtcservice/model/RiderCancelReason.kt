/*
 * Gson model carrying one rider cancel reason read from the reason key.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class RiderCancelReason (
	@SerializedName("reason") val reason : String
)
