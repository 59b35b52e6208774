/*
 * Exposes the ErrorHandler's error stream as a Flow of AppError values. It does not filter or
 * transform the stream.
 */
package com.melrivo.vtcservice.domain.usecases.error

import com.melrivo.vtcservice.domain.ErrorHandler
import com.melrivo.vtcservice.domain.model.AppError
import kotlinx.coroutines.flow.Flow

class ObserveAppErrorsUseCase(private val appErrorsProcessor: ErrorHandler) {

    fun observeAppErrors(): Flow<AppError> = appErrorsProcessor.getErrors()
}
