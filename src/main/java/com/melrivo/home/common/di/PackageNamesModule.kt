/*
 * Maps each service key to its package names for the staging, preproduction and production
 * environments.
 */
package com.melrivo.home.common.di

import org.koin.dsl.module

val packageNamesModule = module {
    // A factory, so every request builds a fresh map; look up the service key first, then the
    // environment name.
    factory {
        mapOf(
            "MELRIVO_VTC" to mapOf(
                "staging" to "com.example.rider.staging",
                "preproduction" to "com.example.rider.preprod",
                "production" to "com.example.rider",
            ),
            "MELRIVO_EXPRESS" to mapOf(
                "staging" to "com.example.foodclient.staging",
                "preproduction" to "com.example.foodclient.preprod",
                "production" to "com.example.foodclient",
            )
        )
    }
}
