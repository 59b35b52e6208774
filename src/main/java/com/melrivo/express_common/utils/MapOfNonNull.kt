package com.melrivo.express_common.utils

/**
 * Analytics parameters from pairs, leaving out the pairs whose value is null; the map can take more
 * entries afterwards.
 */
fun mapOfNonNull(vararg pairs: Pair<String, Any?>): MutableMap<String, Any> {
    val map = LinkedHashMap<String, Any>()
    pairs.forEach { (key, value) -> if (value != null) map[key] = value }
    return map
}
