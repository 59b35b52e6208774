package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.MelrivoVtc
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderDefinition : (Scope, ParametersHolder) -> ClickHandlers {
    /**
     * ClickHandlers are served by the sessionManager exposed on the bound MelrivoVtc.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<MelrivoVtc>().sessionManager
}
