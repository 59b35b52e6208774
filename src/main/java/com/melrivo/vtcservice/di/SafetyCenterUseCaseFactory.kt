/*
 * Builds SetEmergencyCallNumberUseCase from two repositories resolved from the Scope argument,
 * which is named parameters. AuthRepository goes in as preferenceRepository and ProfileRepository
 * as appDataRepository. The params argument is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.AuthRepository
import com.melrivo.vtcservice.domain.repository.ProfileRepository
import com.melrivo.vtcservice.domain.usecases.safetyCenter.SetEmergencyCallNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SafetyCenterUseCaseFactory : Function2<Scope, ParametersHolder, SetEmergencyCallNumberUseCase> {

    override operator fun invoke(parameters: Scope, params: ParametersHolder): SetEmergencyCallNumberUseCase =
        SetEmergencyCallNumberUseCase(
            preferenceRepository = parameters.get(AuthRepository::class, null, null),
            appDataRepository = parameters.get(ProfileRepository::class, null, null),
        )
}
