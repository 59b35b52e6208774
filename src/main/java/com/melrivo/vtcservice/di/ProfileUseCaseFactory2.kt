/*
 * Builds an IsUserProfileB2bUseCase for Koin on top of a GetUserProfileUseCase.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ProfileUseCaseFactory2 : Lambda<IsUserProfileB2bUseCase>(2),
    Function2<Scope, ParametersHolder, IsUserProfileB2bUseCase> {
    /**
     * As with GetUserInitialUseCase, the profile use case is looked up via createVtcChildScope,
     * not the scope itself.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsUserProfileB2bUseCase =
        IsUserProfileB2bUseCase(scope.createVtcChildScope().get<GetUserProfileUseCase>(
            GetUserProfileUseCase::class, null, null))
}
