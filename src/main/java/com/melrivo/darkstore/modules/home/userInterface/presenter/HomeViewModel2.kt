/*
 * Keeps a list of retry callbacks and an optional retry-visibility state for the UI, and passes
 * section saves on to SetSectionUseCase. Callers add callbacks and may set ShowRetry or HideRetry
 * at the same time; clearRetryCallbacks later runs every pending callback and sets the state back
 * to null.
 */
package com.melrivo.darkstore.modules.home.userInterface.presenter

import androidx.lifecycle.ViewModel
import com.melrivo.darkstore.modules.home.businessLogic.usecase.setSectionUseCase.SetSectionUseCase
import com.melrivo.darkstore.utils.enums.CarouselType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel2(
    private val setSectionUseCase: SetSectionUseCase
) : ViewModel() {

    internal val retryCallbacks = mutableListOf<() -> Unit>()

    private val mutableState = MutableStateFlow<StoreDetailsState?>(null)
    val state: StateFlow<StoreDetailsState?> = mutableState.asStateFlow()

    fun saveSection(
        section: CarouselType,
        name: String? = null,
        sectionSaved: () -> Unit
    ) {
        setSectionUseCase.invoke(
            notifySectionSaved = sectionSaved,
            section = section,
            name = name
        )
    }

    fun addRetryCallback(
        retryCallback: () -> Unit,
        showRetry: Boolean,
        updateState: Boolean = false
    ) {
        // The callback is added even when updateState is false, and duplicates are kept, so the
        // same callback can run more than once.
        retryCallbacks.add(retryCallback)
        if (updateState) {
            mutableState.value = if (showRetry) {
                StoreDetailsState.ShowRetry
            } else {
                StoreDetailsState.HideRetry
            }
        }
    }

    /** Invokes and removes the pending retry callbacks, then resets the state. */
    fun clearRetryCallbacks() {
        // The loop runs over a copy, so a callback that adds to the list does not break it, and
        // the newly added callbacks stay pending.
        val pending = retryCallbacks.toList()
        for (callback in pending) {
            retryCallbacks.remove(callback)
            callback.invoke()
        }
        mutableState.value = null
    }
}
