/*
 * Maps stored coupon records into domain Promo objects: toPromo copies the plain fields and builds
 * the description with toPromoDescription, and every localized field goes through toLocalizedText,
 * which ActiveServiceMapper also uses.
 */
package com.melrivo.notification_center.superapp.domain.mapper

import com.melrivo.notification_center.domain.model.LocalizedString2
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.PromoDescription
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.notificationCenter.model.DescriptionDAO

/**
 * A null record stays null, but in a present record each missing language becomes an empty string,
 * so en = null with fr = "Bonjour" gives en = "" and keeps fr.
 */
internal fun com.melrivo.storage.notificationCenter.model.LocalizedStringDAO?.toLocalizedText() = this?.let {
    LocalizedString2(
        ar = it.ar ?: "",
        fr = it.fr ?: "",
        en = it.en ?: ""
    )
}

/**
 * Null dates and currency become empty strings, while a null serviceType stays null rather than
 * defaulting to PromoType.All; itemViewType keeps its default.
 */
internal fun CouponDAO.toPromo() = Promo(
    id = id,
    description = description?.toPromoDescription(),
    codeName = codeName,
    maxPrice = maxPrice,
    endDate = endDate ?: "",
    startDate = startDate ?: "",
    isActive = isActive,
    isFlashCoupon = isFlashCoupon,
    isExpiryDateVisible = isExpiryDateVisible,
    flatAmount = flatAmount,
    percentage = percentage,
    currency = currency ?: "",
    serviceType = serviceType?.toServiceType(),
    serviceName = serviceName.toLocalizedText(),
    displayInPromosFilter = displayInPromosFilter,
    minPrice = minPrice,
    currentUsage = currentUsage
)

internal fun DescriptionDAO.toPromoDescription() = PromoDescription(
    title = title.toLocalizedText(),
    body = body.toLocalizedText(),
    shortDescription = shortDescription.toLocalizedText(),
    thumbnailImageUrl = thumbnailImageUrl.toLocalizedText(),
    url = url.toLocalizedText(),
    conditionsText = conditionsText.toLocalizedText(),
    moreInfoLink = moreInfoLink.toLocalizedText(),
    shareText = shareText.toLocalizedText()
)
