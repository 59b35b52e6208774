/*
 * Lists seven service identifiers as enum constants that carry no data.
 */
package com.melrivo.android.chat.data.model

enum class FCMServices {
    MelrivoTest,
    MelrivoGo,
    MelrivoExpress,
    MelrivoWallet,
    MelrivoBusiness,
    MelrivoChat,
    MelrivoIac
}
