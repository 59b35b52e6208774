package com.melrivo.assistance.utils

import android.util.Patterns
import com.melrivo.assistance.utils.enums.ContactType

internal object ContactDetector {
    @JvmStatic
    fun detectContactType(value: String): ContactType? {
        // Email is checked before phone. Strings that match neither pattern yield null.
        return when {
            Patterns.EMAIL_ADDRESS.matcher(value).matches() -> ContactType.EMAIL
            Patterns.PHONE.matcher(value).matches() -> ContactType.CALL
            else -> null
        }
    }
}
