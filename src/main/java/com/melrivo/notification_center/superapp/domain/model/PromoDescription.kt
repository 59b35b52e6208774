/*
 * Localized texts of a promo's description; toPromoDescription sets each field to null on its own
 * when its stored counterpart is absent.
 */
package com.melrivo.notification_center.superapp.domain.model

import com.melrivo.notification_center.domain.model.LocalizedString2

data class PromoDescription(
    val title: LocalizedString2?,
    val body: LocalizedString2?,
    val url: LocalizedString2?,
    val conditionsText: LocalizedString2?,
    val moreInfoLink: LocalizedString2?,
    val shareText: LocalizedString2?,
    val shortDescription: LocalizedString2?,
    val thumbnailImageUrl: LocalizedString2?
)
