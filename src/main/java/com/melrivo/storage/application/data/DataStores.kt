/*
 * Declares two preferences DataStores as private Context delegates, each backed by its own named
 * file, and exposes them through plain functions.
 */
package com.melrivo.storage.application.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.rootDetectionDataStore by preferencesDataStore(name = "root_detection")
private val Context.updateDataStore by preferencesDataStore(name = "update_settings")

fun rootDetectionStore(context: Context) = context.rootDetectionDataStore
fun updateStore(context: Context) = context.updateDataStore
