package com.melrivo.home.common.utils

/**
 * List of service tags used in the application.
 */
val serviceTags = listOf(
    "MELRIVO_VTC",
    "MELRIVO_MARKET",
    "MELRIVO_EXPRESS",
    "MELRIVO_SHOPS",
    "MELRIVO_COMING_SOON",
    "MELRIVO_DYNAMIC_BANNER",
    "MELRIVO_AIRTIME"
)
