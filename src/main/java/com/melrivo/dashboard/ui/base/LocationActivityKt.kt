package com.melrivo.dashboard.ui.base

/**
 * Both are passed positionally to MelrivoLocation.init, in this order.
 */
const val LOCATION_INTERVAL = 1000L

const val LOCATION_FASTEST_INTERVAL = 2000L
