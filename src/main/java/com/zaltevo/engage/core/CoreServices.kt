package com.zaltevo.engage.core

import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.util.AppUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CoreServices : KoinComponent {

    private val daoFactory: Engage by inject()

    /**
     * Koin resolves the lazy injection on first access, so a failure there gives null here instead
     * of throwing.
     */
    val coreService: Engage? get() = try { daoFactory } catch (e: Exception) { null }

    val sdkService: Lazy<EngageStatus> = inject()

    val listenerService: Lazy<ContentListener> = inject()

    private val config: ConfigProvider by inject()

    val restrictionLevel: AppUtils
        get() = getUtil()

    fun getUtil(): AppUtils {
        // Resolved from Koin on every call rather than held in a field.
        return getKoin().get<AppUtils>()
    }
}
