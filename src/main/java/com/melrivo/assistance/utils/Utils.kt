/*
 * Maps a contact string to an assistance type, or null when nothing matches.
 */
package com.melrivo.assistance.utils

import android.util.Patterns
import com.melrivo.assistance.utils.enums.AssistancePhoneType

internal object Utils {
    @JvmStatic
    fun phoneAssistanceIconType(value: String): AssistancePhoneType? {
        return when {
            // Email is checked first, so a value matching both patterns becomes EMAIL.
            Patterns.EMAIL_ADDRESS.matcher(value).matches() -> AssistancePhoneType.EMAIL
            Patterns.PHONE.matcher(value).matches() -> AssistancePhoneType.CALL
            else -> null
        }
    }
}
