package com.zaltevo.engage.core

import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.util.AppUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

object CoreServices : KoinComponent {

    /**
     * Resolved from the running Koin on each access, so a restarted SDK is used; without one, or
     * when resolving fails, this is null instead of throwing.
     */
    val coreService: Engage? get() = try { get<Engage>() } catch (e: Exception) { null }

    val sdkService: Lazy<EngageStatus> get() = inject()

    val listenerService: Lazy<ContentListener> get() = inject()

    private val config: ConfigProvider by inject()

    val restrictionLevel: AppUtils
        get() = getUtil()

    fun getUtil(): AppUtils {
        // Resolved from Koin on every call rather than held in a field.
        return getKoin().get<AppUtils>()
    }
}
