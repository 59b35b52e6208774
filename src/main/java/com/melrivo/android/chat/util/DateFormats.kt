package com.melrivo.android.chat.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time for analytics events, e.g. "2024-05-01 14:03:59".
 */
fun Date.fullFormat(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this)

/**
 * The room date in the chat header, e.g. "01 May 2024", in the app's language; [locale] is the
 * layout direction of the screen.
 */
fun Date.formatToChatHeaderDate(context: Context, locale: Int): String? =
    SimpleDateFormat("dd MMM yyyy", context.resources.configuration.locales[0]).format(this)
