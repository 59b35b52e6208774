/*
 * Routes map and UI events into one shared flow that observers collect through uiEventState. Most
 * calls emit straight away. Alpha values go through a sampled side flow instead. Padding heights
 * wait until the loading holder first reports true. Each key keeps at most one pending padding
 * job, and a newer call replaces the older one.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.MapData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import timber.log.Timber

class UIEventsProcessor(
    private val mapReadyStateHolder: LoadingStateHolder,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * The SupervisorJob keeps a failed child coroutine from cancelling the sampler or the other
     * keyed jobs.
     */
    private val scope: CoroutineScope by lazy {
        object : CoroutineScope {
            override val coroutineContext = coroutineDispatcher + SupervisorJob()
        }
    }


    private val uiEventSource by lazy {
        // The flow has no replay, so events emitted while nobody collects are lost. Once the 10
        // extra slots fill, emit suspends until slow collectors catch up.
        MutableSharedFlow<MapEvent>(extraBufferCapacity = 10)
    }
    val uiEventState = uiEventSource.asSharedFlow()

    /**
     * Holds one Job per caller-supplied key. launchJob adds and replaces entries.
     */
    private val jobs = mutableMapOf<String, Job>()

    /**
     * This flow has no buffer, so emitMapAlpha suspends until the sampler's collector takes the
     * value.
     */
    private val throttledEvents = MutableSharedFlow<MapEvent.CoverMap>()


    /**
     * The period is 1000 / 60 = 16 ms in integer math. Only the latest alpha in each window is
     * forwarded. mapLatest cancels an unfinished emit when a newer sample arrives.
     */
    init {
        // Throttle the cover-map event stream to 60 fps
        throttledEvents
            .sample(periodMillis = 1000L / 60L)
            .mapLatest { emitEvent(it) }
            .launchIn(scope)
    }

    suspend fun emitNoOp() {
        emitEvent(MapEvent.CenterMap)
    }

    suspend fun emitMapAlpha(alpha: Float) = throttledEvents.emit(MapEvent.CoverMap(alpha))

    private suspend fun emitEvent(uiEvent: MapEvent) {
        Timber.d("emitting " + uiEvent)
        uiEventSource.emit(uiEvent)
    }

    /**
     * This is rebuilt on each access. It completes after the first true value, so each job's block
     * runs at most once.
     */
    private val mapReadyFlow get() = mapReadyStateHolder.loadingFlow.filter { it }.take(1)

    fun onDriverSearchEnded() {
        scope.launch { emitEvent(MapEvent.HandleDriverSearchEnded) }
    }

    suspend fun setMapPadding(bottomPadding: Int, mapData: MapData) {
        emitEvent(MapEvent.HandleDriverSearchStarted(bottomPadding, mapData))
    }

    suspend fun handleMapPadding(height: Int, jobKey: String) {
        launchJob(jobKey) { emitMapHeight(height) }
    }

    /**
     * Calling with heights 300 then 500 under the same key before the map is ready cancels the
     * first job, so only 500 is emitted.
     */
    private fun launchJob(jobKey: String, block: suspend () -> Unit) {
        if (jobs.contains(jobKey)) {
            jobs[jobKey]?.cancel()
            jobs.remove(jobKey)
        }
        jobs[jobKey] = launchOnMapReady { block() }
    }

    private fun launchOnMapReady(block: suspend () -> Unit) = scope.launch {
        mapReadyFlow.collect { block() }
    }


    suspend fun emitMapRefresh() {
        emitEvent(MapEvent.LocationPermissionsDenied)
    }

    suspend fun emitLocation(location: Location) {
        emitEvent(MapEvent.UserLocationUpdated(location))
    }

    suspend fun emitMapDragStarted() {
        emitEvent(MapEvent.RequestFirstUserLocation)
    }

    private suspend fun emitMapHeight(height: Int) {
        emitEvent(MapEvent.HandleMapPadding(height))
    }

    suspend fun emitMapIdle() {
        emitEvent(MapEvent.ShowUserLocation)
    }

    suspend fun emitMapMoveEnded() {
        emitEvent(MapEvent.UncoverMap)
    }

    suspend fun emitMapStopped() {
        emitEvent(MapEvent.UpdateMap)
    }

    suspend fun emitMapBounds(bounds: Float) {
        emitEvent(MapEvent.UpdateMapPercentageBounds(bounds))
    }
}
