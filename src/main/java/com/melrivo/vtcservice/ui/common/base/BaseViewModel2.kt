/*
 * Base ViewModel that gives subclasses a lazily resolved error reporter from a Koin scope. It also
 * adds extensions to set and reset LiveData that holds ConsumableEvent wrappers.
 */
package com.melrivo.vtcservice.ui.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.di.createVtcScope
import com.melrivo.vtcservice.domain.model.NonFatalCrashlyticsError
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase

abstract class BaseViewModel2 : ViewModel() , MelrivoVtc.KoinAware {


    /**
     * Lazy, so the scope is created and the use case resolved only on first use, once per
     * ViewModel.
     */
    val errorUseCase: ReportAppErrorUseCase by lazy {
        createVtcScope(getKoin()).get<ReportAppErrorUseCase>()
    }

    fun reportNonFatalCrashlyticsEvent(logMessage: String, exception: Exception? = null) {
        errorUseCase.reportAppError(NonFatalCrashlyticsError(logMessage ,exception ), false)
        }

    fun <T> MutableLiveData<ConsumableEvent<T>>.setEventValue(value: T) {
        // Always wraps the value in a new event, so observers see it as unhandled. The setter must
        // be called on the main thread.
        this.value = ConsumableEvent(value)
    }

    // Replaces the event with a new one holding its unhandled content, or with null
    fun <T> MutableLiveData<ConsumableEvent<T>>.resetEventState() {
        // A null current value stays null.
        value = value?.getContentIfNotHandled()?.let {
            ConsumableEvent(it)
        }
    }

}
