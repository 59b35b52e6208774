/*
 * Sealed exception type; NotAuthenticated passes its own message up as the exception's message.
 */
package com.melrivo.android.chat.data.exception

internal sealed class MelrivoException(override val message: String) : Exception() {
    data class NotAuthenticated(override val message: String) : MelrivoException(message)
}
