package com.melrivo.client

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's device, before App starts, has what every device has: an id (ANDROID_ID), which the chat client of
 * App's express graph hashes, and the runtime's default handler of uncaught exceptions, which Crashlytics (started by
 * that chat client) hands each one on to; without one it ends the JVM. This one reports them as the JVM does.
 */
class DevicePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device")
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
    }
}
