/*
 * Supplies a Koin module whose factory builds a new AuthenticationDataHandler from the registered
 * Context on each request.
 */
package com.melrivo.client.di

import android.content.Context
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

object AuthModule {
    private val authModule = module {
        factory {
            AuthenticationDataHandler(get<Context>())
        }
    }

    fun getAuthModule() = authModule
}
