/*
 * Pushes the cancel-reasons state onto the view model's shared UI state emitter, from a coroutine.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.vtcservice.ui.MainViewState

internal class EmitCancelReasons(private val viewModel: TripFlowViewModel) {
    suspend fun emit() {
        viewModel.uiStateSharedFlowEmitter.emit(MainViewState.CancelReasons)
    }
}
