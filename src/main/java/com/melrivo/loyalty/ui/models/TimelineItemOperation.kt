/*
 * Labels a timeline entry as points gained, points lost, or unrecognized.
 */
package com.melrivo.loyalty.ui.models

enum class TimelineItemOperation {
    PointsInc,
    PointsDec,
    Unknown
}
