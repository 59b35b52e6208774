/*
 * Wraps an epoch-millisecond timestamp and formats it in the device's default locale and time
 * zone.
 */
package com.melrivo.android.chat.util

import java.text.SimpleDateFormat
import java.util.Locale

@JvmInline
public value class TimeInMilliSec(public val millis: Long) {
  /**
   * Builds a new formatter on every call, so callers share no formatter state.
   */
  public fun asPattern(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(millis).toString()
  }
}
