/*
 * Adds pass-through operators to DataState flows. Two of them report each Error state through
 * ReportAppErrorUseCase, and differ only in the isUserVisible flag. The third runs a suspend block
 * on each Success payload. Every state, errors included, is re-emitted unchanged, so these
 * operators can be chained before collection.
 */
package com.melrivo.vtcservice.domain.ext

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <T> Flow<DataState<T>>.handleErrors(reportAppErrorUseCase: ReportAppErrorUseCase): Flow<DataState<T>> {
    return this.onEach { state ->
        if (state is DataState.Error) {
            // The report runs before the state is passed downstream.
            reportAppErrorUseCase.reportAppError(appError = state.error, isUserVisible = false)
        }
    }
}

fun <T> Flow<DataState<T>>.handleUserVisibleErrors(reportAppErrorUseCase: ReportAppErrorUseCase): Flow<DataState<T>> {
    return this.onEach { state ->
        if (state is DataState.Error) {
            reportAppErrorUseCase.reportAppError(appError = state.error, isUserVisible = true)
        }
    }
}

fun <T> Flow<DataState<T>>.onEachSuccess(block: suspend (data: T) -> Unit): Flow<DataState<T>> {
    return this.onEach { state ->
        if (state is DataState.Success<T>) {
            block.invoke(state.data)
        }
    }
}
