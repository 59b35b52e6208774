/*
 * Names the two kinds of error an ErrorModel can carry: general or network.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

enum class ErrorType {
    GENERAL, NETWORK
}
