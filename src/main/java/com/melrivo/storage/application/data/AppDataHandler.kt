/*
 * Persists popup state in two DataStores: a root warning flag and the update popup's last show
 * time as an ISO instant string, which updateShowTime writes and isUpdatePopupShowTimeExpired
 * checks against a one day window.
 */
package com.melrivo.storage.application.data

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melrivo.storage.application.isOlderThanOneDay
import com.melrivo.storage.core.getPreference
import com.melrivo.storage.core.put
import java.time.Instant

internal class AppDataHandler(private val context: Context) {

    suspend fun isRootedDeviceWarningShown(): Boolean {
        val rootDetectionStore = rootDetectionStore(context)
        // Falls back to false when no value is returned.
        return rootDetectionStore.getPreference(booleanPreferencesKey(ROOT_POPUP_DISPLAYED_KEY)) ?: false
    }

    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun isUpdatePopupShowTimeExpired(): Boolean {
        val updateStore = updateStore(context)
        // A missing time falls back to the epoch, so the popup counts as expired before
        // updateShowTime first runs.
        val updateShowTime =
            updateStore.getPreference(stringPreferencesKey(UPDATE_SHOW_TIME_KEY)) ?: "1970-01-01T00:00:00.000Z"

        return isOlderThanOneDay(updateShowTime)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun updateShowTime() {
        // Instant.toString gives the UTC form that Instant.parse accepts, which the expiry check
        // needs.
        updateStore(context).put(stringPreferencesKey(UPDATE_SHOW_TIME_KEY), Instant.now().toString())
    }

    suspend fun setRootPopupDisplayed(isDisplayed: Boolean) {
        rootDetectionStore(context).put(booleanPreferencesKey(ROOT_POPUP_DISPLAYED_KEY), isDisplayed)
    }

    companion object {
        private const val ROOT_POPUP_DISPLAYED_KEY = "root_popup_displayed"
        private const val UPDATE_SHOW_TIME_KEY = "update_popup_show_time"
    }
}
