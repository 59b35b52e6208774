/*
 * Exposes the global app data and the assistance data as LiveData and loads each on request. A
 * MainStateEvent passed to setStateEvent picks the use case whose flow is collected in
 * viewModelScope. Every DataState that flow emits is posted to the matching LiveData, which the
 * getters expose read-only.
 */
package com.melrivo.assistance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.test.TestHooks
import com.melrivo.assistance.usecase.GetAssistanceDataUseCase
import com.melrivo.assistance.usecase.GetGlobalAppDataUseCase
import com.melrivo.assistance.utils.events.MainStateEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AssistanceViewModel(
    private val getGlobalAppDataUseCase: GetGlobalAppDataUseCase,
    private val getAssistanceDataUseCase: GetAssistanceDataUseCase
) : ViewModel(), MelrivoAssistance.AssistanceKoinComponent {

    private val globalAppDataLiveData: MutableLiveData<DataState<GlobalAppDataDomain>> = MutableLiveData()

    private val assistanceDataLiveData: MutableLiveData<DataState<AssistanceDataDomain>> =
        MutableLiveData()

    fun getGlobalDataState(): LiveData<DataState<GlobalAppDataDomain>> = globalAppDataLiveData

    fun getAssistanceDataState(): LiveData<DataState<AssistanceDataDomain>> = assistanceDataLiveData

    /**
     * Each call starts a new collection without cancelling any earlier one. Repeated events for
     * the same data therefore run side by side, and all of them post to the same LiveData.
     */
    fun setStateEvent(mainStateEvent: MainStateEvent) {
        viewModelScope.launch {
            when (mainStateEvent) {
                is MainStateEvent.LoadAssistanceData -> {
                    TestHooks.reset()
                    // launchIn starts the collection as its own coroutine in viewModelScope, so it
                    // stops when the ViewModel is cleared.
                    getAssistanceDataUseCase.getAssistanceData()
                        .onEach {
                            assistanceDataLiveData.postValue(it)
                        }
                        .catch {
                            // catch handles errors thrown by the flow or by onEach and emits
                            // nothing. The LiveData therefore keeps its last state, and only
                            // TestHooks is released.
                            TestHooks.release()
                        }.launchIn(viewModelScope)
                }
                is MainStateEvent.LoadGlobalAppData -> {
                    TestHooks.reset()
                    getGlobalAppDataUseCase.getGlobalAppData()
                        .onEach {
                            globalAppDataLiveData.postValue(it)
                        }
                        .catch {
                            TestHooks.release()
                        }.launchIn(viewModelScope)
                }
            }
        }
    }
}
