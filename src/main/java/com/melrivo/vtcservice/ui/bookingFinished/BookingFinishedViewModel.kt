/*
 * Forwards the fragment's request to return to the main screen to the injected use case, holding
 * no state of its own.
 */
package com.melrivo.vtcservice.ui.bookingFinished

import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2

internal class BookingFinishedViewModel(
    private val openMainScreenUseCase: ShowMainScreenUseCase
) : BaseViewModel2() {

    fun openMainScreen() {
        openMainScreenUseCase()
    }
}
