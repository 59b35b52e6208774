/*
 * Koin factory creating the NavController of a fragment passed as a parameter.
 */
package com.melrivo.auth.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.dsl.module

val navigationModule = module {
    factory { (fragment: Fragment) -> fragment.findNavController() }
}
