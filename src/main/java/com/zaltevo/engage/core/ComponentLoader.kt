/*
 * Builds the SDK's optional components once, during construction: an overlay found by class name
 * through reflection, a contacts component, and a Firebase component created through its declared
 * no-argument constructor. Right after creation, the overlay and Firebase components are given the
 * analytics tracker from Koin. Each step runs in its own try block, so a failing component only
 * logs a warning and does not stop the others. Callers must null-check overlay, contacts and
 * firebase.
 */
package com.zaltevo.engage.core

import com.zaltevo.engage.contacts.ContactsComponent
import com.zaltevo.engage.core.component.ComponentCallbacks
import com.zaltevo.engage.core.component.ComponentHost
import com.zaltevo.engage.core.component.IContactComponent
import com.zaltevo.engage.core.component.IFirebaseComponent
import com.zaltevo.engage.core.component.IOverlayComponent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.log.Logger
import com.zaltevo.engage.firebase.FirebaseComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ComponentLoader : ComponentHost, ComponentCallbacks, KoinComponent  {

    private var overlay: IOverlayComponent? = null

    /**
     * Resolved from Koin on every read instead of being stored, so Koin must already be running
     * when the components load.
     */
    val analytics: AnalyticsTracker
        get() = get()

    var firebase: IFirebaseComponent? = null

    var contacts: IContactComponent? = null

    init {
        loadComponents()
    }

    fun getOverlay(): IOverlayComponent? {
        return overlay
    }

    private fun loadComponents() {
        try {
            val overlayImpl = "com.zaltevo.engage.overlay.OverlayComponent"
            // The class is looked up by name so the overlay can be left out of the build; a
            // missing class or a failed cast is handled by the catch block.
            overlay = Class.forName(overlayImpl).newInstance() as IOverlayComponent
            overlay?.attachAnalytics(analytics)
            Logger.info("Overlay component found")
        } catch (e: Exception) {
            Logger.warn("Overlay component not found")
        }

        try {
            contacts = ContactsComponent::class.java.newInstance()
            Logger.info("Contacts component found")
        } catch (e: Exception) {

           Logger.warn("Contacts component not found")
        }

        try {
            val firebaseUninitializedInstance = FirebaseComponent::class.java.getDeclaredConstructor().run {
                // Lets newInstance call the constructor even when it is not public.
                isAccessible = true
                newInstance()
            }

            firebase = firebaseUninitializedInstance
            firebase?.setAnalyticsManager(analytics)
            Logger.info("Firebase component found")
        } catch (e: Exception) {
            Logger.warn("Firebase component not found")
        }

        // Loads the optional challenge selector class if it is on the classpath.
        try
        {
            Class.forName("com.zaltevo.engage.tmobile.EngageChallengeSelector")
        }
        catch (e : ClassNotFoundException)
        {

        }
    }
}
