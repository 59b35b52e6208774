package com.melrivo.analytics

/**
 * Event for crash reporting, either log or exception
 *
 * @property log Log or custom string
 * @property exception Specify an exception
 */
data class MelrivoCrashEvent(
    val log: String? = null,
    val exception: Exception? = null,
)
