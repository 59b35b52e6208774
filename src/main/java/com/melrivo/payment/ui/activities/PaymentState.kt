package com.melrivo.payment.ui.activities

/**
 * Module-wide mutable state, read and written with no synchronization.
 */
internal var statusMessage: String = ""
internal var analyticsEnabled: Boolean = false
internal var loggingEnabled: Boolean = false
internal var debugMode: Boolean = false
