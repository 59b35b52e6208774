/*
 * Registers UserActivityViewModel as a Koin factory, so each injection builds a new instance with
 * its two dependencies resolved.
 */
package com.melrivo.activity.di

import com.melrivo.activity.presentation.UserActivityViewModel
import org.koin.dsl.module

internal object ActivityViewModelModule
{
    private val module = module {
        factory { UserActivityViewModel(get(), get()) }
    }
    fun getModule() = module
}
