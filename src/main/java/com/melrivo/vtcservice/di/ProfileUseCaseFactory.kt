package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds GetUserPhoneUseCase; its GetUserProfileUseCase comes through vtcScope(s) rather than from
 * s.
 */
object ProfileUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetUserPhoneUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetUserPhoneUseCase(
        vtcScope(s).get<GetUserProfileUseCase>(),
    )
}
