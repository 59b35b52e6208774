/*
 * Loads a native library once and exposes a native string getter.
 */
package com.melrivo.express.utils

object SecretKeys {
    init {
        System.loadLibrary("melrivo-express-secret-keys")
    }

    external fun zendeskChannelId(): String
}
