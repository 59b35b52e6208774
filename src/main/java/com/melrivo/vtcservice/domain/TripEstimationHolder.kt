/*
 * Tracks a trip estimation request: its parameters, its DataState, the last successful result and
 * the coroutine Job computing it.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEstimationParams
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TripEstimationHolder {
    var estimation: TripEstimation? = null
        @Synchronized get
        @Synchronized private set

    private var estimationJob: Job? = null
    private val estimationState = MutableStateFlow<DataState<TripEstimation>>(DataState.Idle)
    val estimationStateFlow = estimationState.asStateFlow()

    private val paramsState = MutableStateFlow(TripEstimationParams())
    val paramsFlow = paramsState.asStateFlow()

    val tripEstimationParams get() = paramsFlow.value

    fun resetEstimation() {
        estimation = null
        setEstimationState(DataState.Idle)
    }

    /**
     * Cancels the job held so far before storing the new one.
     */
    fun replaceJob(job: Job) {
        estimationJob?.cancel()
        estimationJob = job
    }

    fun setTripEstimationParams(tripEstimationParams: TripEstimationParams) {
        paramsState.value = tripEstimationParams
    }

    fun setEstimationState(dataState: DataState<TripEstimation>) {
        if (dataState is DataState.Success) {
            synchronized(this) {
                estimation = dataState.data
            }
        }
        estimationState.value = dataState
    }
}
