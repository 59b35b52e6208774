package com.zaltevo.engage.core.component

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.util.exception.EngageParameterException

/**
 * Interface implementation used to initialize and configure an Engage feature.
 */
interface EngageComponentController : AnalyticsAware {

    /**
     * Through AnalyticsAware a controller is also given a tracker, possibly null, separately from
     * configure.
     */
    fun init(context: Context)

    /**
     * Configures the module for the given content.
     */
    @Throws(EngageParameterException::class)
    fun configure(
        context: Context,
        engageContent: EngageContent,
        enabled: Boolean,
        beaconId: String?,
        appId: String?,
        isVerificationOnly: Boolean
    )

    fun isReady(context: Context): Boolean

    /**
     * Unlike the other members, this takes no Context, so it can use only state the controller
     * already holds.
     */
    fun release()
}
