/*
 * Supplies a new NetworkChecker each time one is requested.
 */
package com.melrivo.home.common.di

import com.melrivo.home.common.utils.NetworkChecker
import org.koin.dsl.module

val commonUtilsModule = module {
    factory { NetworkChecker() }
}
