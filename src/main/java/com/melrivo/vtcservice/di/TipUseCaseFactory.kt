/*
 * Creates GetTipsStateUseCase, supplying the TipConfigHolder resolved from the requesting scope as
 * its tipsStateHandler argument. The params argument is never read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.usecases.tipping.GetTipsStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TipUseCaseFactory : Function2<Scope, ParametersHolder, GetTipsStateUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): GetTipsStateUseCase =
        GetTipsStateUseCase(
            tipsStateHandler = scope.get(TipConfigHolder::class, null, null),
        )
}
