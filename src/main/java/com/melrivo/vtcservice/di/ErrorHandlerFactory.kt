/*
 * Builds ReportAppErrorUseCase, passing the scope's ErrorHandler as its appErrorsProcessor.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ErrorHandler
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase

internal object ErrorHandlerFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ReportAppErrorUseCase> {
    /**
     * The lookup uses no qualifier, so only the unnamed ErrorHandler definition matches. Koin
     * throws if none is visible from this scope.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): ReportAppErrorUseCase =
        ReportAppErrorUseCase(
            appErrorsProcessor = scope.get(
                ErrorHandler::class,
                null,
                null,
            ),
        )
}
