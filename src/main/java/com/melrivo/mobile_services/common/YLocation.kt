/*
 * Holds the shared settings and host references for a location source that follows an Android
 * lifecycle. One of the init overloads must run first. It stores the request settings, takes its
 * context and lifecycle from a fragment or an activity, creates location storage from that
 * context, and registers the object as a lifecycle observer. cacheLocation saves positions on an
 * IO coroutine tied to that lifecycle, and getLastLocation reads them back. On destroy, the object
 * unregisters itself and drops its host references, but keeps its storage.
 */
package com.melrivo.mobile_services.common

import android.content.Context
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.storage.location.model.PositionCoordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class YLocation : LifecycleObserver {

    private var lifecycle: Lifecycle? = null
    var context: Context? = null
        private set

    var activity: AppCompatActivity? = null
        private set
    var fragment: Fragment? = null
        private set

    /**
     * Like the other settings below, these have public getters but change only through init or
     * onDestroy.
     */
    var listener: LocationListener? = null
        private set

    var intervalMillis: Long = 0
        private set
    var fastestIntervalMillis: Long = 0
        private set
    var minDisplacement: Float = 0.0F
        private set
    var priority: Int = 0
        private set

    /**
     * Reading this before any init call throws UninitializedPropertyAccessException.
     */
    lateinit var rationalMessage: String
    var rationaleEnabled: Boolean = true

    /**
     * Only the init overload that takes a lifecycle and a context assigns these two callbacks.
     * Otherwise they stay null unless assigned directly.
     */
    var onLocationPermissionGranted: (() -> Unit)? = null
    var onLocationPermissionDenied: (() -> Unit)? = null

    private var locationRepository: LocationStorage? = null

    /**
     * Returns the last cached location, or null if no storage has been set up yet.
     * */
    fun getLastLocation(): Coordinates? = locationRepository?.loadLocation()

    /**
     * Uses the stored lifecycle first, then the host's. If there is no lifecycle or no storage
     * yet, nothing is saved. The write runs on Dispatchers.IO inside the lifecycle's
     * coroutineScope, so it is cancelled once that lifecycle is destroyed.
     */
    internal fun cacheLocation(position: PositionCoordinates) {
        (lifecycle ?: activity?.lifecycle ?: fragment?.lifecycle)
            ?.coroutineScope
            ?.launch(Dispatchers.IO) { locationRepository?.saveLocation(position) }
    }

    /**
     * As a fun interface it can be written as a lambda for onPositionReceived, and
     * onLocationChanged stays a no-op unless overridden.
     */
    fun interface LocationListener {
        fun onPositionReceived(error: LocationError)

        fun onLocationChanged(location: Location) {
            // Optional method
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    /**
     * Unlike onResume, onPause and onDestroy, this callback and onStop are not open, so subclasses
     * cannot override them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Drops the lifecycle, context, host and listener references so they are not held after
        // destroy. Location storage is kept, so getLastLocation still works.
        lifecycle?.removeObserver(this)
        context = null
        activity = null
        fragment = null
        lifecycle = null
        listener = null
    }

    open fun init(
        activity: AppCompatActivity? = null,
        fragment: Fragment? = null,
        rationalMessage: String,
        rationaleEnabled: Boolean = true,
        listener: LocationListener?,
        intervalMillis: Long = 100,
        fastestIntervalMillis: Long = 100,
        minDisplacement: Float = 0.0F,
        priority: Int = 100
    ) {
        this.rationaleEnabled = rationaleEnabled
        this.rationalMessage = rationalMessage
        this.listener = listener
        this.intervalMillis = intervalMillis
        this.fastestIntervalMillis = fastestIntervalMillis
        this.minDisplacement = minDisplacement
        this.priority = priority

        // A fragment takes precedence when both hosts are given. If neither is given, context and
        // lifecycle keep whatever values were set before, which is how the other overload supplies
        // them.
        if (fragment != null) {
            this.fragment = fragment
            this.lifecycle = fragment.lifecycle
            // requireContext throws if the fragment is not attached yet.
            this.context = fragment.requireContext()
        } else if (activity != null) {
            this.activity = activity
            this.lifecycle = activity.lifecycle
            this.context = activity
        }
        // Storage exists only once there is a context. Until then getLastLocation returns null.
        context?.let { locationRepository = LocationStorage(it) }

        // With no lifecycle set, nothing is registered, so the lifecycle callbacks never fire.
        lifecycle?.addObserver(this)
    }

    open fun init(
        lifecycle: Lifecycle,
        context: Context,
        rationalMessage: String,
        rationaleEnabled: Boolean = true,
        listener: LocationListener?,
        intervalMillis: Long = 100,
        fastestIntervalMillis: Long = 100,
        minDisplacement: Float = 0.0F,
        priority: Int = 100,
        onLocationPermissionGranted: () -> Unit,
        onLocationPermissionDenied: () -> Unit
    ) {
        // Throws IllegalStateException unless the context's wrapper chain reaches an
        // AppCompatActivity. That activity is only checked here and is not stored.
        check(context.findAppCompatActivity() != null) { "Provided context does not descend from AppCompatActivity!" }
        // These must be set before delegating with null hosts, because the delegate builds storage
        // from this context and registers with this lifecycle.
        this.lifecycle = lifecycle
        this.context = context
        this.onLocationPermissionGranted = onLocationPermissionGranted
        this.onLocationPermissionDenied = onLocationPermissionDenied
        init(
            activity = null,
            fragment = null,
            rationalMessage = rationalMessage,
            rationaleEnabled = rationaleEnabled,
            listener = listener,
            intervalMillis = intervalMillis,
            fastestIntervalMillis = fastestIntervalMillis,
            minDisplacement = minDisplacement,
            priority = priority
        )
    }

    companion object
}
