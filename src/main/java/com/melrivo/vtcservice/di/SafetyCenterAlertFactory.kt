/*
 * Koin definition that builds IsPreferenceSetUseCase around a preference repository resolved from
 * the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.AuthRepository
import com.melrivo.vtcservice.domain.usecases.safetyCenter.IsPreferenceSetUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SafetyCenterAlertFactory : Lambda<IsPreferenceSetUseCase>(2),
    Function2<Scope, ParametersHolder, IsPreferenceSetUseCase> {

    /**
     * The repository lookup has no type argument, so Koin resolves the type the constructor
     * parameter declares; the parameters are not read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IsPreferenceSetUseCase = IsPreferenceSetUseCase(
        preferenceRepository = scope.get(),
    )

    companion object {
        @JvmField
        val instance: SafetyCenterAlertFactory = SafetyCenterAlertFactory()
    }
}
