/*
 * Registers LoginViewModel with Koin's viewModel DSL, resolving all five constructor arguments by
 * type from the Koin graph.
 */
package com.melrivo.client.di

import com.melrivo.client.activities.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel {
        LoginViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
