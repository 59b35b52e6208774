package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a trip status change (a rider's cancel): the new status.
 */
data class Status(
    @SerializedName("status") val value: String
)
