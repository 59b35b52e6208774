/*
 * Holds optional localized texts, links and an image URL for one item; @Parcelize generates the
 * Parcelable code so it can travel in a Bundle.
 */
package com.melrivo.notification_center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(
    val title: LocalizedString?,
    val body: LocalizedString?,
    val url: LocalizedString?,
    val conditionsText: LocalizedString?,
    val moreInfoLink: LocalizedString?,
    val shareText: LocalizedString?,
    val shortDescription: LocalizedString?,
    val thumbnailImageUrl: LocalizedString?
) : Parcelable
