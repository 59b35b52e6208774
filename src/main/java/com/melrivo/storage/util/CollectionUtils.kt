/*
 * Helpers: an id lookup over coupon lists, and a coordinate wrapper.
 */
package com.melrivo.storage.util

import com.melrivo.storage.notificationCenter.model.CouponDAO

internal fun List<CouponDAO>.containsNotificationId(id: String): Boolean {
  return firstOrNull { it.id == id } != null
}

@Suppress("unused")
internal inline fun <T> Pair<String?, String?>.withParsedCoordinates(action: (Pair<Double, Double>) -> T): T? {
  val lat = first
  val lng = second
  return if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
    action(Pair(lat.toDouble(), lng.toDouble()))
  } else {
    null
  }
}
