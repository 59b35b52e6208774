/*
 * Builds GetUserIdUseCase on top of GetUserProfileUseCase, which is fetched from the shared
 * vtc_scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.profile.GetUserIdUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase

internal object ProfileWrapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GetUserIdUseCase> {
    /**
     * createVtcChildScope finds vtc_scope by id, creating it if absent. The profile use case
     * therefore comes from there regardless of which scope invoked this factory.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): GetUserIdUseCase =
        GetUserIdUseCase(
            getUserProfileUseCase = createVtcChildScope(scope).get(
                GetUserProfileUseCase::class,
                null,
                null,
            ),
        )
}
