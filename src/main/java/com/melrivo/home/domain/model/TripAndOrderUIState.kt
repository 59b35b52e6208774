/*
 * Holds display data for one trip or order entry; the image, title resource, status, store type
 * and status icon may be absent.
 */
package com.melrivo.home.domain.model

import androidx.compose.ui.graphics.Color

data class TripAndOrderUIState(
    val image: String? = null,
    val titleResId: Int?,
    val subtitle: String,
    val phone: String,
    val status: String?,
    val time: String,
    val showPhone: Boolean,
    val id: String,
    val activityType: ActivityType,
    val storeType: ServiceCategory? = null,
    val statusIcRes: Pair<Int, Color>? = null
)
