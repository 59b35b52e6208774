/*
 * Declares a Koin module that supplies the two authentication view models to whatever requests
 * them.
 */
package com.melrivo.auth.di

import com.melrivo.auth.viewModel.PhoneNumberViewModel
import com.melrivo.auth.viewModel.PinCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // The first two arguments come from the Koin graph; the third must be passed in by the caller
    // when requesting the view model.
    viewModel { params ->
        PinCodeViewModel(
            get(),
            get(),
            params.get()
        )
    }
    viewModel { PhoneNumberViewModel(get()) }
}
