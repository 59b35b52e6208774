package com.melrivo.vtcservice.di

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageDefinition : (Scope, ParametersHolder) -> VtcDataHandler {
    /**
     * The VtcDataHandler binding is the vtcStorage exposed by the bound MelrivoVtc.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<MelrivoVtc>().vtcStorage
}
