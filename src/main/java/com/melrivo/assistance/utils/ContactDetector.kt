/*
 * Classifies a string as an email address or a phone number using Android's built-in patterns, and
 * returns null when neither pattern matches the whole string.
 */
package com.melrivo.assistance.utils

import android.util.Patterns
import com.melrivo.assistance.utils.enums.AssistancePhoneType

internal object ContactDetector {
    @JvmStatic
    fun detectContactType(value: String): AssistancePhoneType? {
        return when {
            Patterns.EMAIL_ADDRESS.matcher(value).matches() -> AssistancePhoneType.EMAIL
            Patterns.PHONE.matcher(value).matches() -> AssistancePhoneType.CALL
            else -> null
        }
    }
}
