/*
 * Passes an AppError and its user-visibility flag straight to the ErrorHandler, adding no logic of
 * its own.
 */
package com.melrivo.vtcservice.domain.usecases.error

import com.melrivo.vtcservice.domain.ErrorHandler
import com.melrivo.vtcservice.domain.model.AppError

class ReportAppErrorUseCase(private val appErrorsProcessor: ErrorHandler) {

    fun reportAppError(appError: AppError, isUserVisible: Boolean) {
        appErrorsProcessor.reportError(appError, isUserVisible)
    }
}
