package com.melrivo.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The driver's car as shown in a trip.
 */
@Parcelize
data class Car(
    val model: String,
    val marque: String,
    val immat: String,
    val color: String,
    val year: String
) : Parcelable
