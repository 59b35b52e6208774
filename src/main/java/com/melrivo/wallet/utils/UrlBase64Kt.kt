/*
 * Round-trips strings through URL-safe Base64, encoding them as UTF-8 bytes and decoding back to
 * UTF-8 text.
 */
package com.melrivo.wallet.utils

fun String.encodeUrlBase64(): String {
    return android.util.Base64.encodeToString(this.encodeToByteArray(), android.util.Base64.URL_SAFE)
}

fun String.decodeUrlBase64(): String {
    return String(android.util.Base64.decode(this, android.util.Base64.URL_SAFE))
}
