package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.model.TripSession
import org.koin.dsl.module

/**
 * The TripSession instance persists until Koin stops or this module is unloaded.
 */
val sessionModule = module {
    // ✅ Single = une seule instance partagée dans toute la session
    single { TripSession() }
}
