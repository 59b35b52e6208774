/*
 * Declares a Koin module whose ViewModel factory builds ProfileViewModel around the repository the
 * container already provides.
 */
package com.melrivo.account.profile.di

import com.melrivo.account.profile.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {

    viewModel {
        ProfileViewModel(
            repository = get()
        )
    }
}
