/*
 * Gson-mapped body of the PIN check reply; type, trustedDevice and authCacheKey are nullable, so
 * the JSON may leave them out.
 */
package com.melrivo.auth.model.network

import com.google.gson.annotations.SerializedName

data class PinResponseDTO(
	@SerializedName("user_id")
	val userID: String,
	@SerializedName("token")
	val token: String,
	@SerializedName("phone")
	val phone: String,
	@SerializedName("type")
	val type: String?,
	@SerializedName("trustedDevice")
	val trustedDevice: Boolean?,
	@SerializedName("yaAuthCacheKey")
	val authCacheKey: String?
)
