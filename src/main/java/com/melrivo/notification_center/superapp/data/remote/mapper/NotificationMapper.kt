/*
 * Maps the promotions API response into CouponDAO records and builds the coupon-validation
 * request. toNotificationItems drops coupons that have no code name, optionally keeps only valid
 * ones, and converts each coupon with toNotificationItem. That function fills missing strings with
 * empty values and maps nested localized texts through toNotificationContacts and
 * toNotificationAction.
 */
package com.melrivo.notification_center.superapp.data.remote.mapper

import com.melrivo.notification_center.superapp.data.remote.model.RemoteCoupon
import com.melrivo.notification_center.superapp.data.remote.model.RemoteCouponDetails
import com.melrivo.notification_center.superapp.data.remote.model.RemoteCouponFilter
import com.melrivo.notification_center.superapp.data.remote.model.RemoteLocalizedName
import com.melrivo.notification_center.superapp.data.remote.model.RemoteLocation
import com.melrivo.notification_center.superapp.data.remote.model.RemotePromoRequest
import com.melrivo.notification_center.superapp.data.remote.model.RemotePromotionsResponse
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.notificationCenter.model.DescriptionDAO
import com.melrivo.storage.notificationCenter.model.CouponSource
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO

/**
 * Each mapped coupon starts with isActive false, whatever the remote data says, and gets the given
 * source through copy after it is built.
 */
fun RemoteCoupon.toNotificationItem(source: CouponSource): CouponDAO = CouponDAO(
    id = id.orEmpty(),
    description = details?.toNotificationContacts(),
    codeName = codeName.orEmpty(),
    startDate = startDate.orEmpty(),
    endDate = endDate.orEmpty(),
    maxPrice = maxPrice,
    isActive = false,
    isFlashCoupon = isFlashCoupon ?: false,
    isExpiryDateVisible = isExpiryDateVisible ?: false,
    flatAmount = flatAmount,
    percentage = percentage,
    currency = currency.orEmpty(),
    serviceType = service?.name,
    serviceName = service?.localizedName?.toNotificationAction(),
    displayInPromosFilter = service?.displayInPromosFilter,
    minPrice = minPrice,
    currentUsage = currentUsage,
).copy(source = source)

fun RemoteCouponDetails.toNotificationContacts(): DescriptionDAO = DescriptionDAO(
    title = title?.toNotificationAction(),
    body = body?.toNotificationAction(),
    url = url?.toNotificationAction(),
    conditionsText = conditionsText?.toNotificationAction(),
    moreInfoLink = moreInfoLink?.toNotificationAction(),
    shareText = shareText?.toNotificationAction(),
    shortDescription = shortDescription?.toNotificationAction(),
    thumbnailImageUrl = thumbnailImageUrl?.toNotificationAction()
)

/**
 * Returns null for a null input rather than an empty LocalizedStringDAO, so absent texts stay
 * absent, while present ones get empty strings for missing languages.
 */
fun RemoteLocalizedName?.toNotificationAction(): LocalizedStringDAO? = this?.let { localizedName ->
    LocalizedStringDAO(
        ar = localizedName.ar.orEmpty(),
        en = localizedName.en.orEmpty(),
        fr = localizedName.fr.orEmpty()
    )
}

fun RemotePromotionsResponse.toNotificationItems(
    source: CouponSource,
    filterIsValid: Boolean = false
): List<CouponDAO> {
    // Example: coupons named "A" (isValid null), "B" (isValid true) and " " (isValid true) lose "
    // " because it is blank, which leaves A and B. With filterIsValid only B remains, because a
    // null isValid does not count as valid. A null coupons list gives an empty list.
    return coupons?.filterNot { it.codeName.isNullOrBlank() }
        ?.let { list ->
            if (filterIsValid) list.filter { it.isValid == true } else list
        }?.map { it.toNotificationItem(source) } ?: emptyList()
}

/**
 * Wraps the receiver string as the only filter and attaches the location.
 */
fun String.toPromoRequest(location: Coordinates?) = RemotePromoRequest(
    filters = listOf(RemoteCouponFilter(filter = this)),
    location = location.toRemoteLocation()
)

/**
 * A null Coordinates still produces a RemoteLocation, with both lat and lng null.
 */
fun Coordinates?.toRemoteLocation() = RemoteLocation(
    lat = this?.lat,
    lng = this?.lng
)
