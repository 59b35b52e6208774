package com.melrivo.payment.di

import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.repository.TopUpRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Held in one val, so every call to getRepositoryModule returns the same Module.
 */
private val repositoryModule =
    module(createdAtStart = false) {
        // Repositories
        single { PaymentRepository(get()) }
        // Each get() needs a matching definition in another loaded module, or resolution fails on
        // first use.
        single { TopUpRepository(get()) }
    }

/**
 * Gets the payment repository module which provides [PaymentRepository] and [TopUpRepository]
 * instances.
 *
 * @return The payment repository module.
 */
fun getRepositoryModule(): Module = repositoryModule
