/*
 * Wraps Android's Base64 decoder in a static helper that Java callers can reach without the object
 * instance.
 */
package com.zaltevo.engage.core.service.firebase.constants

import android.util.Base64
import kotlin.text.Charsets

object Base64Util {
    // Decodes a Base64 string into UTF-8 text
    @JvmStatic
    fun decodeBase64(encodedString: String): String {
        val decodedBytes: ByteArray = Base64.decode(
            encodedString,
            Base64.DEFAULT
        )
        // Byte sequences that are not valid UTF-8 become replacement characters instead of raising
        // an error.
        return String(decodedBytes, Charsets.UTF_8)
    }
}
