/*
 * Turns one SharedPreferences key into a Flow that emits the current value and then a fresh read
 * on each change to that key, until collection stops.
 */
package com.lantevex.yassirfinancialservices.common.androidutils.preference

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> SharedPreferences.preferenceFlow(key: String, getValue: SharedPreferences.() -> T): Flow<T> =
    callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
                if (changedKey == key) {
                    // Read errors and a full channel are ignored, so that emission is just
                    // skipped.
                    runCatching { trySend(this@preferenceFlow.getValue()) }
                }
            }

        // Emit the current value before listening for changes
        runCatching { trySend(this@preferenceFlow.getValue()) }

        registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
