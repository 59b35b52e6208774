/*
 * Gson response for earning points: an optional status flag and localized message.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

class EarningPointsResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: MLString?
)
