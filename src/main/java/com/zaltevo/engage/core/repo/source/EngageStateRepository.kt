package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

/**
 * Repository exposing the components held by the [ComponentLoader] and whether each of them is present.
 */
internal class EngageStateRepository : ComponentRepository, KoinComponent {

    /**
     * The ComponentLoader is resolved from Koin on first access, not when this repository is
     * constructed.
     */
    private val stateLazy = lazy(KoinPlatformTools.defaultLazyMode()) {
        get<ComponentLoader>()
    }

    private val state: ComponentLoader by stateLazy

    override fun getComponent() = state.contacts ?: null

    /**
     * True exactly when getComponent returns non-null.
     */
    override fun isComponentInitialized() = state.contacts?.let { true } ?: false

    override fun getPrimaryComponent() = state.getOverlay() ?: null

    /**
     * True exactly when getPrimaryComponent returns non-null.
     */
    override fun isEnabled() = state.getOverlay()?.let { true } ?: false

    override fun getTertiaryComponent() = state.firebase ?: null

    /**
     * True exactly when getTertiaryComponent returns non-null.
     */
    override fun isFirebaseEnabled() = state.firebase?.let { true } ?: false
}
