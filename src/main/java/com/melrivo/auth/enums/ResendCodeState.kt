/*
 * Enumerates four states for resending a code, from never sent to pending.
 */
package com.melrivo.auth.enums

enum class ResendCodeState {
    NOT_SENT_BEFORE, ALREADY_SENT, SEND_LOADING, SEND_PENDING
}
