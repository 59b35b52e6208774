/*
 * Wraps a response that carries an id and the list of banners.
 */
package com.example.melrivo_banner.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing banners key gives an empty list.
 */
@Keep
data class Banners(
    @SerializedName("_id")
    val id: String? = null,
    val banners: List<Banner> = emptyList()
)
