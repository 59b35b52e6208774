/*
 * Chains two factories. GetUserPhoneUseCase is built around a GetUserProfileUseCase obtained
 * through vtcScope(s). GetUserProfileUseCase is built from the data-layer AccountRepository,
 * fetched with Koin's class-based get with no qualifier and no parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.repository.AccountRepository
import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import org.koin.core.parameter.ParametersHolder

object ProfileUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetUserPhoneUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetUserPhoneUseCase(
        vtcScope(s).get<GetUserProfileUseCase>(),
    )
}

/**
 * Marked internal, so it can only be referenced from inside this module.
 */
internal object GetUserProfileUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GetUserProfileUseCase> {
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
