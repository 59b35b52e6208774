/*
 * Extension helpers that convert a pair of strings into doubles and check a coupon list for an id.
 */
package com.melrivo.storage.util

import com.melrivo.storage.notificationCenter.model.CouponDAO

fun <T> Pair<String?, String?>.fromPairStringToDouble(action: Pair<Double, Double>.() -> T): T? =
    let { (first, second) ->
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) {
            return null
        }
        Pair(first.toDouble(), second.toDouble()).action()
    }

fun List<CouponDAO>.containsWithId(id: String) = any { it.id == id }
