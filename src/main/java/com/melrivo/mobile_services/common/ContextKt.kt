/*
 * Walks a Context's chain of wrapped base contexts and returns the first AppCompatActivity, or
 * null if none.
 */
package com.melrivo.mobile_services.common

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

internal tailrec fun Context.findAppCompatActivity(): AppCompatActivity? =
    when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext?.findAppCompatActivity()
        else -> null
    }
