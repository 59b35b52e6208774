/*
 * Declares the module's singletons: MelrivoVtc comes from ConfigDefinition, and storage and click
 * handlers are read off that instance, so their definitions resolve MelrivoVtc through Koin first.
 */
package com.melrivo.vtcservice.di

import com.melrivo.android.chat.MelrivoChat
import com.melrivo.common.FeatureFlagSource
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.MelrivoVtc
import org.koin.core.module.Module

internal object VtcModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<MelrivoVtc>(definition = ConfigDefinition)
            single<VtcDataHandler>(definition = StorageDefinition)
            single<ClickHandlers>(definition = ProviderDefinition)
            // Chat resolves a Context, which none of these singletons provides.
            single<MelrivoChat>(definition = MelrivoChatDefinition)
            single<FeatureFlagSource<FeatureFlag>>(definition = ResultDefinition)
        }
    }
}
