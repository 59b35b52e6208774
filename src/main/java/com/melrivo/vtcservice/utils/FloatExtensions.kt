/*
 * Formats a Float with two decimals at most, e.g. 3.456f gives "3.46" and 3.0f gives "3".
 */
package com.melrivo.vtcservice.utils

import kotlin.math.roundToInt

fun Float.ifCanBeRounded(): String {
        return if (this.toString().substringAfter(".").toInt() > 0)  ( (this * 100).roundToInt() / 100.0 ) .toString() else this.toString().substringBefore(".")
    }
