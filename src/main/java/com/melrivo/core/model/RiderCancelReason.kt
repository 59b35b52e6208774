package com.melrivo.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why the rider cancelled a trip.
 */
@Parcelize
data class RiderCancelReason(val reason: String) : Parcelable
