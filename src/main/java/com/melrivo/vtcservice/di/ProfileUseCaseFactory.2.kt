package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.repository.AccountRepository
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase

/**
 * Builds GetUserProfileUseCase, which ProfileWrapperFactory consumes. AccountRepository is
 * resolved from the requesting scope, without qualifier or parameters.
 */
internal object ProfileUseCaseFactory :
    kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GetUserProfileUseCase> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): GetUserProfileUseCase =
        GetUserProfileUseCase(
            accountRepository = scope.get(
                AccountRepository::class,
                null,
                null
            ),
        )
}
