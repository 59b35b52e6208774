/*
 * Builds a GetUserInitialUseCase for Koin on top of a GetUserProfileUseCase.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.usecases.profile.GetUserInitialUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ProfileObserverFactory : Lambda<GetUserInitialUseCase>(2),
    Function2<Scope, ParametersHolder, GetUserInitialUseCase> {
    /**
     * The profile use case is resolved through createVtcChildScope rather than from the scope
     * directly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserInitialUseCase =
        GetUserInitialUseCase(scope.createVtcChildScope().get<GetUserProfileUseCase>(
            GetUserProfileUseCase::class, null, null))
}
