/*
 * Converts dp to whole pixels with the system display density, truncating any fraction.
 */
package com.melrivo.account.profile.util

import android.content.res.Resources

fun dpToPx(value: Float): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (value * metrics.density).toInt()
}
