/*
 * Applies a text appearance style to a TextView, using the context-taking overload below API 23
 * and the single-argument one from API 23 on.
 */
@file:JvmName("TextViewKt")

package com.melrivo.vtcservice.utils

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes

inline fun TextView.setTextAppearanceCompact(context: Context, @StyleRes resId: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        @Suppress("DEPRECATION")
        setTextAppearance(context, resId)
    else
        setTextAppearance(resId)
}
