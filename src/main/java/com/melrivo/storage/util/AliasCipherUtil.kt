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

/**
 * Moves a value stored by an earlier version of the auth store to the current, plain form: a
 * value in the cipher's "iv|data" form is decrypted with the alias (null when it can't be), any
 * other value is already plain and kept.
 */
object AliasCipherUtil {
    fun migrateAliasV1(value: String, keyAlias: String): String? =
        if (value.split('|').size == 2) value.decrypt(keyAlias) else value

    fun migrateAliasV2(value: String, keyAlias: String): String? = migrateAliasV1(value, keyAlias)
}
