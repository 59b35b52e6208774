/*
 * Registers four view models with Koin. Each takes one constructor argument that Koin resolves by
 * type, so a matching definition must exist in a loaded module.
 */
package com.melrivo.account.di

import com.melrivo.account.viewmodel.AddAddressesViewModel
import com.melrivo.account.viewmodel.AddressesViewModel
import com.melrivo.account.viewmodel.MapViewModel
import com.melrivo.account.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { ProfileViewModel(get()) }
    viewModel { AddressesViewModel(get()) }
    viewModel { AddAddressesViewModel(get()) }
    viewModel { MapViewModel(get()) }
}
