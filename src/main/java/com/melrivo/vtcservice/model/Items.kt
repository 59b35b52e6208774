/*
 * Wraps the JSON "items" array, read into a list of CancelReason values.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("items")
    val cancelReasonsList: List<CancelReason>
)
