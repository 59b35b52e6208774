/*
 * Registers the view model as a plain Koin factory, so every request builds a new one from new use
 * cases.
 */
package com.melrivo.assistance.di

import com.melrivo.assistance.viewmodel.AssistanceViewModel
import org.koin.dsl.module

val viewModelModule = module {

    factory {
        AssistanceViewModel(
            getGlobalAppDataUseCase = get(),
            getAssistanceDataUseCase = get()
        )
    }

}
