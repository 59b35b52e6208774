package com.melrivo.notification_center.superapp.domain.model

import com.melrivo.notification_center.domain.model.LocalizedString

/**
 * Every field is nullable because each maps from an optional localized value in the stored
 * description.
 */
data class PromoDescription(
    val title: LocalizedString?,
    val body: LocalizedString?,
    val url: LocalizedString?,
    val conditionsText: LocalizedString?,
    val moreInfoLink: LocalizedString?,
    val shareText: LocalizedString?,
    val shortDescription: LocalizedString?,
    val thumbnailImageUrl: LocalizedString?
)
