/*
 * Bundles the nullable LocalizedString2 texts and links. Each field is resolved on its own with
 * localize(), so any one of them may be absent.
 */
package com.melrivo.notification_center.domain.model

data class Description(
    val title: LocalizedString2?,
    val body: LocalizedString2?,
    val url: LocalizedString2?,
    val conditionsText: LocalizedString2?,
    val moreInfoLink: LocalizedString2?,
    val shareText: LocalizedString2?,
    val shortDescription: LocalizedString2?,
    val thumbnailImageUrl: LocalizedString2?,
)
