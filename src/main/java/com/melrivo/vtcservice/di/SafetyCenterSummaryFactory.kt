/*
 * Koin definition that builds GetPreferenceStringUseCase around a preference repository taken from
 * the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.AuthRepository
import com.melrivo.vtcservice.domain.usecases.safetyCenter.GetPreferenceStringUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SafetyCenterSummaryFactory : Lambda<GetPreferenceStringUseCase>(2),
    Function2<Scope, ParametersHolder, GetPreferenceStringUseCase> {

    /**
     * Koin calls this with the requesting scope. The ParametersHolder is ignored, and the
     * repository type is inferred from the constructor.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetPreferenceStringUseCase = GetPreferenceStringUseCase(
        preferenceRepository = scope.get(),
    )

    companion object {
        @JvmField
        val instance: SafetyCenterSummaryFactory = SafetyCenterSummaryFactory()
    }
}
