/*
 * Gson model of a delivery's restaurant; JSON key store_type maps to storeType as ServiceType2.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityDeliveryPayloadRestaurantDTO constructor(
    @SerializedName("name") val name: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("store_type") val storeType: ServiceType2?,
)
