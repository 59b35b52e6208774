/*
 * Reads a float resource, following references, and returns its float value.
 */
package com.melrivo.vtcservice.utils

import android.content.Context
import android.util.TypedValue

internal fun getResourceFloat(context: Context, id: Int): Float {
    val resource: TypedValue = TypedValue()
    context.resources.getValue(id, resource, true)
    return resource.float
}
