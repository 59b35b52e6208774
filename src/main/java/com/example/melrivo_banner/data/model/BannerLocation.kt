/*
 * Holds an optional latitude and longitude pair, both nullable doubles.
 */
package com.example.melrivo_banner.data.model

import androidx.annotation.Keep

@Keep
data class BannerLocation(
    val latitude: Double?,
    val longitude: Double?,
)
