/*
 * Registers one shared ActivityRepository in Koin, and Koin resolves both of its constructor
 * arguments.
 */
package com.melrivo.activity.di

import com.melrivo.activity.domain.repository.ActivityRepository
import org.koin.dsl.module

internal object ActivityRepositoryModule
{
    private val module = module {
        single { ActivityRepository(get(), get()) }
    }
    fun getModule() = module
}
