/*
 * Koin definition that builds ClearPreferencesUseCase from a preference repository held in the
 * given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.AuthRepository
import com.melrivo.vtcservice.domain.usecases.safetyCenter.ClearPreferencesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SafetyCenterContactFactory : Lambda<ClearPreferencesUseCase>(2),
    Function2<Scope, ParametersHolder, ClearPreferencesUseCase> {

    /**
     * A new use case is made on each call. If the scope has no definition for the constructor's
     * repository type, Koin throws instead.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ClearPreferencesUseCase = ClearPreferencesUseCase(
        preferenceRepository = scope.get(),
    )

    companion object {
        @JvmField
        val instance: SafetyCenterContactFactory = SafetyCenterContactFactory()
    }
}
