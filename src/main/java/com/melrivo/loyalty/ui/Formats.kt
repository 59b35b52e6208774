/*
 * Builds display strings: a percentage as "N/100", a time difference with its unit, and a points
 * value with its creation time, separated by a comma.
 */
package com.melrivo.loyalty.ui

object Formats {

    @Suppress("unused")
    fun planProgressPercentage(planProgressPercentage: Int) =
        planProgressPercentage.toString() + "/100"

    @Suppress("unused")
    fun normalOfferSecondaryText(timeDifference: String, timeUnit: String) =
        "$timeDifference $timeUnit"

    @Suppress("unused")
    fun pointsTimelineItem(point: String, createdAt: String) =
       "$point, $createdAt"
}
