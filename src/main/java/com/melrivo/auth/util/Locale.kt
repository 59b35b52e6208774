/*
 * Returns the default locale's language code, using the first locale-list entry on API 24 and
 * later.
 */
package com.melrivo.auth.util

import android.os.Build
import android.os.LocaleList

import java.util.Locale

fun getLanguage(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
     LocaleList.getDefault()[0].language
} else {
     with (Locale.getDefault()) { language }
}

val language: String @JvmName("language") get() = getLanguage()
