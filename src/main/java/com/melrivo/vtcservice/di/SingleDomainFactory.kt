/*
 * Creates a new ReloadSignals with no constructor arguments and no scope lookups each time Koin
 * calls invoke.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.ReloadSignals
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SingleDomainFactory : Lambda<ReloadSignals>(2),
    Function2<Scope, ParametersHolder, ReloadSignals> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReloadSignals =
        ReloadSignals()
}
