@file:JvmName("LocationActivityKt")

package com.melrivo.vtcservice.ui.base

/**
 * Shared by LocationActivity and LocationFragment as the melrivoLocation.init interval arguments.
 */
const val LOCATION_INTERVAL: Long = 1000

const val LOCATION_FASTEST_INTERVAL: Long = 2000
