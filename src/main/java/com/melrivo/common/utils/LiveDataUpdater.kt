package com.melrivo.common.utils

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the current value with the result of [updateAction]; a null value stays null.
 */
fun <T> MutableLiveData<T>.update(updateAction: (T) -> T) {
    // Assigns through setValue, so callers must be on the main thread.
    value = value?.let { updateAction(it) }
}

/** The same update, called as `LiveDataUpdater.update(liveData) { ... }`. */
object LiveDataUpdater {
    fun <T> update(liveData: MutableLiveData<T>, updateAction: (T) -> T) = liveData.update(updateAction)
}
