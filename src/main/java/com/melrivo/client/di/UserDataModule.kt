/*
 * Provides factories that build a new handler and Device on each injection, resolving their
 * arguments from Koin.
 */
package com.melrivo.client.di

import com.melrivo.auth.util.Device
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

val userDataModule = module {

    factory { AuthenticationDataHandler(get()) }
    factory { Device(get()) }


}
