package com.melrivo.auth.common.di

import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberViewModel
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

private val viewModelModule = module(createdAtStart = false) {
    // Callers must pass the argument via parametersOf; otherwise resolution fails at runtime.
    viewModel { params ->
        // The String argument comes from the injection parameters, not from the scope
        PinCodeViewModel(get(), get(), params.get())
    }
    viewModel {
        PhoneNumberViewModel(get())
    }
}
fun getViewModelModule() = viewModelModule
