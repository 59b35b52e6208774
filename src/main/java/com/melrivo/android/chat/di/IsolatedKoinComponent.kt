/*
 * Points every Koin lookup from implementing classes at MelrivoChat.melrivoKoin instead of the
 * global Koin instance.
 */
package com.melrivo.android.chat.di

import com.melrivo.android.chat.MelrivoChat

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface IsolatedKoinComponent : KoinComponent {
    override fun getKoin(): Koin = MelrivoChat.melrivoKoin
}
