/*
 * Builds BookingFinishedViewModel for Koin. Its single dependency, the main-screen navigation use
 * case, is resolved through createVtcChildScope() and not from the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.ui.bookingFinished.BookingFinishedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookingFinishedViewModelDefinition : Function2<Scope, ParametersHolder, BookingFinishedViewModel> {
    /**
     * The constructor parameter's declared type picks which definition the untyped get() fetches.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): BookingFinishedViewModel =
        BookingFinishedViewModel(
            openMainScreenUseCase = scope.createVtcChildScope().get(),
        )
}
