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

    override fun getCoreComponent() = state.contacts ?: null

    /**
     * True exactly when getCoreComponent returns non-null.
     */
    override fun hasOptionalComponent() = state.contacts?.let { true } ?: false

    override fun getPrimaryComponent() = state.callScreening ?: null

    /**
     * True exactly when getPrimaryComponent returns non-null.
     */
    override fun hasPrimaryComponent() = state.callScreening?.let { true } ?: false

    override fun getTertiaryComponent() = state.firebase ?: null

    /**
     * True exactly when getTertiaryComponent returns non-null.
     */
    override fun hasCoreConfig() = state.firebase?.let { true } ?: false
}
