package com.melrivo.storage.util

import timber.log.Timber

/**
 * Any failure, such as malformed input or a wrong key, is logged and becomes null.
 */
fun String.decrypt(keyAlias: String): String? = try {
    KeyStoreCipher.decrypt(keyAlias, this)
} catch (throwable: Throwable) {
    Timber.tag(TAG).d(throwable)
    null
}

fun String.encrypt(keyAlias: String): String? = try {
    KeyStoreCipher.encrypt(keyAlias, this)
} catch (throwable: Throwable) {
    Timber.tag(TAG).d(throwable)
    null
}

private const val TAG = "CipherUtils"
