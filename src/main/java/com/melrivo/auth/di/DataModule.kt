/*
 * Koin module that builds a new Device around the resolved AuthenticationDataHandler on every
 * injection.
 */
package com.melrivo.auth.di

import com.melrivo.auth.util.Device
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

val dataModule = module {
    factory {
        Device(get<AuthenticationDataHandler>())
    }
}
