/*
 * Gson wrapper that exposes the JSON "config" object as a nullable AmountConfig.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class TippingResponse(
    @SerializedName("config")
    val tippingConfigResponse : AmountConfig?,
)
