/*
 * Carries the text of a rider's cancel reason; a missing "reason" key leaves null.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class RiderCancelReason2(
    @SerializedName("reason")
    val reason: String?
) {
    override fun toString(): String = "RiderCancelReasonDTO(reason=$reason)"
}
