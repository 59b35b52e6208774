/*
 * Takes one-off readings of device conditions straight from the matching system service each time
 * it is called. These cover doze and power saving, the app standby bucket, the lock screen, data
 * saver, network transport, battery level and display density. Two other helpers read a system
 * debug property and hand out strictly increasing millisecond timestamps. Nothing is cached
 * between calls; the only state held is lastTimestamp, which nextUniqueTimestamp reads and
 * advances.
 */
package com.zaltevo.engage.core.util

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zaltevo.engage.core.util.log.Logger
import java.util.concurrent.atomic.AtomicLong

object DeviceState {

    /**
     * Holds the last value returned by nextUniqueTimestamp. It starts at 0, so the first call
     * returns the wall clock unchanged.
     */
    val lastTimestamp = AtomicLong()

    private fun getPowerManager(context: Context): PowerManager {
        return context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    fun isInDozeMode(context: Context): Boolean {
        return getPowerManager(context).isDeviceIdleMode
    }

    fun isBatterySaverOn(context: Context): Boolean {
        return getPowerManager(context).isPowerSaveMode
    }

    fun isScreenInteractive(context: Context): Boolean {
        return getPowerManager(context).isInteractive
    }

    /**
     * UsageStatsManager.getAppStandbyBucket needs API 28. Larger bucket constants mean the system
     * restricts the app more, for example ACTIVE is 10 and RARE is 40.
     */
    fun getAppStandbyBucket(context: Context): Int {
        return (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).appStandbyBucket
    }

    fun isKeyguardLocked(context: Context): Boolean {
        return (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).inKeyguardRestrictedInputMode()
    }

    @SuppressLint("PrivateApi")
    fun isDebugLoggingEnabled(): Boolean {
        // SystemProperties is hidden from the public SDK, so it is reached by reflection. A
        // missing class or method, or a failed invoke, is printed and reported as false. An unset
        // property also gives false, through the default passed in.
        return try {
            val getProp = Class.forName("android.os.SystemProperties").getDeclaredMethod(
                "getBoolean",
                String::class.java,
                Boolean::class.javaPrimitiveType,
            )
            getProp.invoke(null, "log.tag.enable_debug_logs", false) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isDataSaverOn(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Data saver is only reported on a metered network, so an unmetered connection returns
        // false whatever the user setting is. The WHITELISTED status, where this app is exempt,
        // also maps to false.
        val isMetered = connectivityManager.isActiveNetworkMetered
        return if (isMetered) {
            // Check if data saver is activated
            when (connectivityManager.restrictBackgroundStatus) {
                ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> true
                else -> false
            }
        } else {
            false
        }
    }

    fun getBatteryLevel(context: Context): Int {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            // With no active network the capabilities come back null and the method returns false.
            // Only the transport type is checked, so a network of another transport, such as a VPN
            // alone, also gives false.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        Logger.info("NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        Logger.info("NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        Logger.info("NetworkCapabilities.TRANSPORT_ETHERNET")
                        return true
                    }
                }
            }
        }
        return false
    }

    // Returns the current time, bumped past the last returned value so results are strictly increasing.
    fun nextUniqueTimestamp(): Long {
        var now = System.currentTimeMillis()
        var last: Long
        // The compare-and-set retries until no other thread has moved lastTimestamp in between.
        // For example, if last is 1000 and the clock reads 1000, now becomes 1001. If a racing
        // thread has already stored 1001, the retry bumps now to 1002.
        do {
            last = lastTimestamp.get()
            if (last >= now) now = last + 1
        } while (!lastTimestamp.compareAndSet(last, now))
        return now
    }

    fun getScreenDensityDpi(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // densityDpi is the display's dots per inch, for example 160 at mdpi or 480 at xxhdpi.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.densityDpi
    }
}
