/*
 * Formats a Float so that 3.0 becomes "3" and 2.456 becomes "2.46", rounding any nonzero fraction
 * to two decimals.
 */
package com.melrivo.core.util

import kotlin.math.roundToInt

fun Float.ifCanBeRounded(): String {
    return if (this.toString().substringAfter(".").toInt() > 0) (((this * 100).roundToInt() / 100.0)).toString()
    else this.toString().substringBefore(".")
}
