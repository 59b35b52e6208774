/*
 * Emits the cancel-reasons state on the view model's UI state emitter, exactly as
 * EmitCancelReasons does.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.vtcservice.ui.MainViewState

internal class EmitCancelReasonsOnce(private val viewModel: TripFlowViewModel) {
    suspend fun emit() {
        viewModel.uiStateSharedFlowEmitter.emit(MainViewState.CancelReasons)
    }
}
