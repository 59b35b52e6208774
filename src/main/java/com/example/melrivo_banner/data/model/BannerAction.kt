/*
 * Holds where a tapped banner leads: a nullable link and a nullable target.
 */
package com.example.melrivo_banner.data.model

import androidx.annotation.Keep

@Keep
data class BannerAction(
    val link: String?,
    val target: String?,
)
