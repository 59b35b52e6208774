package com.zaltevo.engage.core.component

import com.zaltevo.engage.core.service.analytics.AnalyticsTracker

/** The contacts component: it writes pushed content into the device's contacts. */
typealias IContactComponent = EngageComponent

/** An optional feature module, such as the call overlay, that is configured and released. */
typealias IOverlayComponent = EngageComponentController
typealias IDisposable = EngageComponentController

/** The Firebase component: it gives the push token and reports through the tracker. */
interface ComponentInfo {
    fun setAnalyticsManager(analyticsManager: AnalyticsTracker)
    fun getToken(): String?
}

typealias IFirebaseComponent = ComponentInfo

/** What hosts the optional components. */
interface ComponentHost

/** What the optional components report back to. */
interface ComponentCallbacks
