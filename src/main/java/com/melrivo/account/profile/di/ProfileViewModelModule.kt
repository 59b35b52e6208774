/*
 * Registers ProfileViewModel with Koin, which supplies its single constructor argument from the
 * container through get().
 */
package com.melrivo.account.profile.di

import com.melrivo.account.profile.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileViewModelModule = module {
    viewModel { ProfileViewModel(get()) }
}
