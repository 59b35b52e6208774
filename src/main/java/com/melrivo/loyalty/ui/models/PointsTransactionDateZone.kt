package com.melrivo.loyalty.ui.models

/**
 * point transactions are grouped by date to define the section
 */
enum class PointsTransactionDateZone {
    today,
    yesterday,
    lastMonth, /*Last 30 days */
    /**
     * Maps to the error string when used as a header.
     */
    Unknown;
}
