package com.melrivo.common.utils

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the current value with the result of [updateAction]; a null value stays null.
 */
fun <T> MutableLiveData<T>.updateLiveDataValue(updateAction: (T) -> T) {
    // Assigns through setValue, so callers must be on the main thread.
    value = value?.let { updateAction(it) }
}
