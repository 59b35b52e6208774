/*
 * Creates a new InFlowViewModel on every request, with its dependency resolved by Koin.
 */
package com.example.melrivo_banner.di

import com.example.melrivo_banner.presentation.InFlowViewModel
import org.koin.dsl.module

val viewModelModule = module {
    factory { InFlowViewModel(get()) }
}
