/*
 * Provides a Koin factory that builds a new NavController from the fragment passed at each
 * injection.
 */
package com.melrivo.auth.common.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.dsl.module

private val navigationModule = module {
    factory { (fragment: Fragment) -> fragment.findNavController() }
}

fun getNavigationModule() = navigationModule
