/*
 * Registers LocationStorage as a Koin factory, so each request gets a fresh instance with its one
 * dependency resolved.
 */
package com.melrivo.activity.di

import com.melrivo.storage.location.data.LocationStorage
import org.koin.dsl.module

internal object LocationModule
{
    private val module = module {
        factory { LocationStorage(get()) }
    }
    fun getModule() = module
}
