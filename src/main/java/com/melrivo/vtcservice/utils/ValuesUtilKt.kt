/*
 * Reads a float resource value, following references, and returns its float.
 */
@file:JvmName("ValuesUtilKt")

package com.melrivo.vtcservice.utils

import android.content.Context
import android.util.TypedValue

fun getFloat(context: Context, resID: Int): Float {
    val value = TypedValue()
    context.resources.getValue(resID, value, true)
    return value.float
}
