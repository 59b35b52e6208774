/*
 * Gson model that maps the JSON "guest" flag onto isGuest.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class CheckGuestRideResponse(@SerializedName("guest") val isGuest: Boolean)
