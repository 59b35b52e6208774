/*
 * Registers MelrivoVtc.instance as a Koin singleton, resolved once and then reused.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.MelrivoVtc
import org.koin.dsl.module

val melrivoVTCModule = module {
    single { MelrivoVtc.instance }
}
