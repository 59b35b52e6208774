/*
 * Decodes a fixed Base64 constant into a UTF-8 string.
 */
package com.zaltevo.engage.firebase

import android.util.Base64

object FirebaseKeyDecoder {
    fun decode(): String {
        val data: ByteArray = Base64.decode("Njc0MTE5MzMwNjE5", Base64.DEFAULT)
        return String(data, Charsets.UTF_8)
    }
}
