/*
 * Gson model wrapping a single invoicing message string from JSON.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Invoicing (

	@SerializedName("message") val message : String
)
