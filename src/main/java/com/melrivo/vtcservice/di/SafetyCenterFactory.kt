/*
 * Koin definition that builds ShouldShowScTooltipUseCase from a single dependency resolved out of
 * the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.safetyCenter.IsPreferenceSetUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.ShouldShowScTooltipUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SafetyCenterFactory : Lambda<ShouldShowScTooltipUseCase>(2),
    Function2<Scope, ParametersHolder, ShouldShowScTooltipUseCase> {

    /**
     * isScTooltipShownUseCase uses an untyped get(), so the requested type comes from the
     * constructor parameter rather than from anything named in this file.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ShouldShowScTooltipUseCase = ShouldShowScTooltipUseCase(
        isScTooltipShownUseCase = scope.get(),
    )

    companion object {
        @JvmField
        val instance: SafetyCenterFactory = SafetyCenterFactory()
    }
}
