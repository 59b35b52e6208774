/*
 * Coupon text and link fields, each a LocalizedStringDAO. CouponDAO embeds this class, so its
 * fields live in the coupon's row.
 */
package com.melrivo.storage.notificationCenter.model

data class DescriptionDAO(
    val title: LocalizedStringDAO?,
    val body: LocalizedStringDAO?,
    val url: LocalizedStringDAO?,
    val conditionsText: LocalizedStringDAO?,
    val moreInfoLink: LocalizedStringDAO?,
    val shareText: LocalizedStringDAO?,
    val shortDescription: LocalizedStringDAO?,
    val thumbnailImageUrl: LocalizedStringDAO?
)
