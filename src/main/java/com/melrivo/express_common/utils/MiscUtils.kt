/*
 * Assorted helpers: URL resolution against a base, English date formatting, a package-name suffix
 * check, null-dropping map building and a tax markup percentage formatted through formatNumber.
 */
package com.melrivo.express_common.utils

import android.annotation.SuppressLint
import android.content.Context
import com.melrivo.express_common.ui.ext.formatNumber
import java.net.URI
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import timber.log.Timber

val isEnabled = true

fun String?.resolveUrl(baseUrl: String): String {
    return when {
        isNullOrBlank() -> ""
        startsWith("http") -> this
        else -> {
            val resolvedUrl = baseUrl + this
            try {
                val urlObj = URL(resolvedUrl)
                // Rebuilding through the multi-part URI constructor quotes illegal characters, and
                // normalize collapses dot segments. So a base ending "/api/" plus "v1/../img.png"
                // ends in "/api/img.png". A missing port (-1) stays undefined.
                val normalizedPath = URI(
                    urlObj.protocol,
                    urlObj.userInfo,
                    urlObj.host,
                    urlObj.port,
                    urlObj.path,
                    urlObj.query,
                    urlObj.ref
                ).normalize().toString()

                normalizedPath
            } catch (e: Exception) {
                Timber.d(e)
                resolvedUrl
            }
        }
    }
}

@SuppressLint("SimpleDateFormat")
fun Date.formatDate(pattern: String): String {
    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
    return sdf.format(this)
}

@Suppress("NOTHING_TO_INLINE")
inline fun isProductionPackage(context: Context): Boolean {
    val name = context.packageName
    // The check ignores case; any package not ending in ".staging" or ".dev" counts as production.
    return !name.endsWith(".staging", true) && !name.endsWith(".dev", true)
}

/**
 * Converts varargs of nullable key-value pairs into a non-nullable map.
 */
@Suppress("UNCHECKED_CAST")
inline fun <K, V> toNonNullMap(vararg pairs: Pair<K?, V?>): MutableMap<K, V> {
    // The cast holds because null keys and values are filtered out; insertion order is kept, and a
    // repeated key keeps its last value.
    return pairs
        .filter { (key, value) ->
            key != null && value != null // Ignore pairs where the key OR the value is null
        }
        .toMap(LinkedHashMap()) as MutableMap<K, V>
}

@Suppress("NOTHING_TO_INLINE")
inline fun markupPercent(total: Float, tax: Float): String {
    // Gives the tax as a percentage of the pre-tax amount: total 107.5 with tax 7.5 gives 750 /
    // 100 = "7.5". A zero total, or a total equal to the tax, gives "0".
    val rawPercent = if (total != 0f && total != tax) {
        (tax.times(100f)) / (total.minus(tax))
    } else {
        0f
    }
    return rawPercent.formatNumber(1)
}
