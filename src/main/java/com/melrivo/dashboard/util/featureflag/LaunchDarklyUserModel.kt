/*
 * Carries user identity fields; only id and countryCode are readable outside.
 */
package com.melrivo.dashboard.util.featureflag

data class LaunchDarklyUserModel(
	val id: String?,
	private val phone: String?,
	private val deviceId: String?,
	val countryCode: String?
)
