package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.MelrivoVtc
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigDefinition : (Scope, ParametersHolder) -> MelrivoVtc {
    /**
     * Hands Koin the existing MelrivoVtc.instance instead of building a new one.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = MelrivoVtc.instance
}
