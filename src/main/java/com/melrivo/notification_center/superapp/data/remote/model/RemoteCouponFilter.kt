/*
 * One request filter: filter is sent under JSON key codeName, and serviceType is optional.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteCouponFilter(
    @SerializedName("codeName")
    val filter: String,
    @SerializedName("serviceType")
    val serviceType: String? = null,
)
