/*
 * Holds chat helpers for country names, relative message times, JSON-to-map and map-to-YBundle
 * conversion, and MD5 and SHA-1 hex digests. The time formatter measures a message's age against
 * the current clock and picks a wording bucket. It relies on the private yesterday check and on
 * TimeInMilliSec patterns, and both digests share toHex.
 */
package com.melrivo.android.chat.util

import android.content.Context
import com.melrivo.android.chat.R
import com.melrivo.android.chat.util.wrappedClasses.YBundle
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

public object Util {
  public fun getCountryName(locale: Locale = Locale.getDefault()): String {
    return locale.displayCountry
  }

  // Within the last 24 hours, a message whose calendar day differs from today was sent yesterday.
  private fun isMessageSentYesterday(messageTimeInMillis: TimeInMilliSec): Boolean {
    val messageDay = messageTimeInMillis.asPattern("yyyyMMdd")
    val today = TimeInMilliSec(Date().time).asPattern("yyyyMMdd")
    // Both days are formatted the same way, so unequal strings mean different calendar days.
    return messageDay != today
  }

  /**
   * Each byte becomes two lowercase hex digits, negative bytes included, so SHA-1 gives 40
   * characters and MD5 gives 32.
   */
  private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

  /**
   * Gives whole minutes from lastDate to newDate, truncated toward zero: 150000 ms apart gives 2,
   * and a newDate earlier than lastDate gives a negative count.
   */
  public fun compareDate(newDate: Date, lastDate: Date): Long {
    return ((newDate.time - lastDate.time) / 60000)
  }

  public fun Context.getProperMessageTimeFormat(
    messageTimeInMillis: TimeInMilliSec
  ): String {
    // Each unit is truncated from the one before. A message 5400 s old gives 90 minutes and 1
    // hour, so it falls in the today/yesterday branch with its HH:mm time.
    val messageTimeDifference = (Date().time - messageTimeInMillis.millis) / 1000
    val messageMinutesDifference = messageTimeDifference / 60
    val messageHoursDifference = messageMinutesDifference / 60
    val messageDaysDifference = messageHoursDifference / 24
    // A month counts as 30 days, so the month branch covers ages of 30 to 359 days.
    val messageMonthsDifference = messageDaysDifference / 30
    return when {
      messageTimeDifference < 60 -> getString(R.string.now)
      messageMinutesDifference < 60 -> getString(R.string.minutes_ago, messageMinutesDifference.toInt())
      messageHoursDifference < 24 -> {
        getString(
          if (isMessageSentYesterday(messageTimeInMillis)) {
            R.string.yesterday_at_string
          } else {
            R.string.today_at_string
          },
          messageTimeInMillis.asPattern("HH:mm")
        )
      }

      messageDaysDifference < 30 -> {
        messageTimeInMillis.asPattern("dd MMM, HH:mm")
      }

      messageMonthsDifference < 12 -> {
        messageTimeInMillis.asPattern("dd MMM")
      }

      else -> {
        messageTimeInMillis.asPattern("dd MMM yyyy")
      }
    }
  }

  /**
   * Input must be a JSON object of string values, and malformed JSON makes decodeFromString throw.
   */
  public fun jsonStringToMap(json: String): HashMap<String, String> {
    return Json.decodeFromString<HashMap<String, String>>(json)
  }

  /**
   * Returns null for null params and an empty bundle for an empty map. Each value is stored
   * through toString, so a null value becomes "null".
   */
  public fun mapToYBundle(params: Map<String, Any?>?): YBundle? {
    var bundle: YBundle? = null
    params?.let { _params ->
      bundle = YBundle()
      for (key in _params) {
        bundle?.putString(key = key.key, value = key.value.toString())
      }
    }
    return bundle
  }

  @Throws(NoSuchAlgorithmException::class)
  public fun toMD5(str: String): String {
    return MessageDigest.getInstance("MD5").digest(str.toByteArray()).toHex()
  }

  public fun toSha1(str: String): String {
    val digest = MessageDigest.getInstance("SHA-1")
    val hash = digest.digest(str.toByteArray())
    return hash.toHex()
  }
}
