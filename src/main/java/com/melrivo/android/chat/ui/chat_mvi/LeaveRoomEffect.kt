/*
 * A singleton factory that always yields the Back effect when invoked.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ChatEffect

internal object LeaveRoomEffect : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.Back
    }
}
