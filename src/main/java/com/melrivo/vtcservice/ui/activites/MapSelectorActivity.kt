/*
 * Lets the user pick a place by panning a map under a fixed centre, then returns that position and
 * its address to the caller as an activity result. When the camera stops, its target is sent to
 * the view model for reverse geocoding, and LiveData observers update the address text and the
 * validate button. dispatchTouchEvent counts fingers. With two or more fingers down, the map's own
 * gestures are switched off and a ScaleGestureDetector zooms the map instead; a double tap zooms
 * in. Every map call is guarded by isMapReady, which is set only once the map's ready callback
 * reaches onMapReady.
 */
package com.melrivo.vtcservice.ui.activites

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.mobile_services.MelrivoMap
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.vtcservice.EventObserver
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.extentions.toPx
import com.melrivo.vtcservice.ui.base.LocationActivity
import com.melrivo.vtcservice.utils.ErrorTag
import com.melrivo.vtcservice.viewmodel.PickupDestinationViewModel

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

import kotlin.math.ln

class MapSelectorActivity : LocationActivity(), YLocation.LocationListener {
    companion object {
        const val REQUEST_CODE = 9999
        /**
         * LOCATION_KEY is read from the launching intent as an optional start position and is also
         * written into the result; FORMATTED_ADDRESS_KEY is only written into the result.
         */
        const val LOCATION_KEY = "location"
        const val FORMATTED_ADDRESS_KEY = "formatted_address"
    }

    /**
     * Used only to delay re-enabling map gestures; disableScrolling clears every pending post on
     * it.
     */
    private val handler = Handler()
    private val vtcViewModel by viewModel<PickupDestinationViewModel>()

    private var isZooming = false
    private var fingers = 0
    private var lastZoomTime: Long = 0
    /**
     * -1f means no baseline span has been recorded for the current pinch yet.
     */
    private var lastSpan = -1f
    private lateinit var formattedAddress: String
    private lateinit var targetLocation: Map.Position

    private lateinit var melrivoMap: MelrivoMap
    private var isMapReady = false
    private val MAP_TYPE_NORMAL = 1

    private val ZOOM_CAMERA_LEVEL = 16f

    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector


    /**
     * Every event goes to the double-tap detector first. With two or more fingers, the event goes
     * only to the scale detector and never reaches the views, so the map never sees the pinch.
     * Example: two fingers down gives fingers=2, so gestures turn off. Lifting one gives 1, and
     * neither branch runs, so gestures stay off. Only the final ACTION_UP sets 0 and re-enables
     * them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)

        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> fingers = 1
            MotionEvent.ACTION_POINTER_UP -> --fingers
            MotionEvent.ACTION_POINTER_DOWN -> ++fingers
            MotionEvent.ACTION_UP -> fingers = 0
        }

        if (fingers > 1) {
            disableScrolling()
        } else if (fingers < 1) {
            enableScrolling()
        }

        return if (fingers > 1) scaleGestureDetector.onTouchEvent(ev) else super.dispatchTouchEvent(
            ev
        )
    }

    /**
     * Turns a span ratio into zoom levels as a base-1.55 logarithm. A span growing from 200 to 310
     * px (ratio 1.55) gives +1. Halving the span gives ln(0.5)/ln(1.55) ≈ -1.58.
     */
    private fun getZoomValue(currentSpan: Float, lastSpan: Float): Float {
        var value = ln(currentSpan.toDouble() / lastSpan) / ln(1.55)
        return value.toFloat()
    }

    inner class MapScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            lastSpan = -1f
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            lastSpan = -1f
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The first onScale of a pinch only records the baseline span; no zoom is applied.
            if (lastSpan == -1f) {
                lastSpan = detector.currentSpan
                return false
            }

            // Throttles zooming to one step per 50 ms, which matches the 50 ms animation. Skipped
            // events leave lastSpan unchanged, so the next accepted step uses the ratio since the
            // last applied span and no pinch distance is lost.
            if (detector.eventTime - lastZoomTime < 50)
                return false

            lastZoomTime = detector.eventTime

            if (!isMapReady)
                return false
            melrivoMap.animateCameraZoomBy(getZoomValue(detector.currentSpan, lastSpan), 50)
            lastSpan = detector.currentSpan

            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_selector)
        getMelrivoLocation().setKeepTracking(false)

        scaleGestureDetector = ScaleGestureDetector(this, MapScaleGestureListener())
        initMap()
        initViewModel()
        handleStatusBar()

        findViewById<FloatingActionButton>(R.id.fabMyPosition).setOnClickListener {
            getLocation()
        }

        // A short transition makes the bottom panel follow camera start and stop with little lag.
        findViewById<MotionLayout>(R.id.motionLayout).transitionDuration = 50

        // Returns the last camera-idle target and the last geocoded address.
        findViewById<Button>(R.id.btnValidateDestination).setOnClickListener {
            val intent = Intent()
            intent.putExtra(LOCATION_KEY, targetLocation)
            intent.putExtra(FORMATTED_ADDRESS_KEY, formattedAddress)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // onDoubleTapEvent is called for the down, move and up events of the second tap. Zooming
        // only on ACTION_DOWN gives one zoom per double tap. Scrolling is disabled so the second
        // tap does not pan the map; the final ACTION_UP in dispatchTouchEvent re-enables it.
        this.gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                if (isMapReady) {
                    disableScrolling()
                    if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                        melrivoMap.animateCameraZoomIn(400)
                    }
                }

                return true
            }
        })

    }

    /**
     * isZooming is cleared at once, but gestures come back only after 50 ms, so the end of a pinch
     * is not read as a pan.
     */
    private fun enableScrolling() {
        if (!isMapReady) {
            return
        }

        isZooming = false
        if (!melrivoMap.isScrollGesturesEnabled) {
            handler.postDelayed({
                melrivoMap.setAllGesturesEnabled(true)
            }, 50)
        }
    }

    private fun disableScrolling() {
        if (!isMapReady) {
            return
        }
        isZooming = true
        // Cancels any pending re-enable, so a pinch that starts quickly after the last one is not
        // undone by the earlier delayed post.
        handler.removeCallbacksAndMessages(null)
        if (melrivoMap.isScrollGesturesEnabled) {
            melrivoMap.setAllGesturesEnabled(false)
        }
    }

    private fun handleStatusBar() {
        // On API 30 and above the window draws edge to edge. The motion layout takes the bottom
        // system inset as padding, so the bottom panel stays clear of the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<MotionLayout>(R.id.motionLayout)) { view, insets ->
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    insets.systemWindowInsets.bottom
                )
                insets.consumeSystemWindowInsets()
            }
        } else {
            val window = window
            // hide the status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // make status bar transparent to let the map appear under system bar but have system icons visible
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun initViewModel() {
        // Shows the geocoded address and stores it for the result.
        vtcViewModel.getSearchPlaceAddress().observe(this, EventObserver { placeAddress ->
            findViewById<TextView>(R.id.txtDestinationMap).apply {
                text = placeAddress.formattedAddress
            }
            formattedAddress = placeAddress.formattedAddress


        })

        // Any geocoding error disables the button. A not-found error replaces the address text and
        // relabels the button; any other error shows a toast with the handler's message.
        vtcViewModel.getErrorHandler().observe(this, EventObserver { errorHandler ->
            findViewById<Button>(R.id.btnValidateDestination).apply {
                isEnabled = false
                if (errorHandler.errorTag == ErrorTag.GEOCODE_LOCATION_NOT_FOUND) {
                    this@MapSelectorActivity.findViewById<TextView>(R.id.txtDestinationMap).apply {
                        text = getString(R.string.location_not_found)
                    }
                    setText(R.string.choose_position)
                } else {
                    Toast.makeText(baseContext, errorHandler.getMessage(this@MapSelectorActivity), Toast.LENGTH_LONG)
                        .show()
                }
            }
        })



        // The loading flag controls the panel. While loading, the address text is swapped for a
        // progress bar and the button is disabled. When loading ends, the text returns and the
        // button is enabled and relabelled to validate.
        vtcViewModel.getLoadingPrediction().observe(this,  object: Observer<Boolean>{
            override fun onChanged(it: Boolean?) {

                findViewById<Button>(R.id.btnValidateDestination).apply {
                    if (it == true) {
                        isEnabled = false
                        this@MapSelectorActivity.findViewById<TextView>(R.id.txtDestinationMap).gone()
                        this@MapSelectorActivity.findViewById<ProgressBar>(R.id.progressBarMapSelector).visible()
                    } else {
                        isEnabled = true
                        this@MapSelectorActivity.findViewById<TextView>(R.id.txtDestinationMap)?.visible()
                        this@MapSelectorActivity.findViewById<ProgressBar>(R.id.progressBarMapSelector).gone()
                        text = getString(R.string.validate)
                    }
                }
            }
        })

    }


    private fun initMap() {
        melrivoMap = MelrivoMap(this, supportFragmentManager = supportFragmentManager)
        melrivoMap.init()
        // The map is not usable until this callback fires; onMapReady then finishes setup.
        melrivoMap.setMapReadyListener {
            println("#DB melrivoMap.setMapReadyListener {")
            onMapReady()
        }
    }

    private fun initMapPadding() {
        // Bottom padding moves the map's effective centre, and so the picked target, above the
        // bottom panel; 164f is converted by toPx.
        val bottomPadding = toPx(164f)
        melrivoMap.setPadding(0, 0, 0, bottomPadding)
    }

    private fun initMapListeners() {
        // When the camera stops, the panel returns to its start state and the new centre is stored
        // and sent for reverse geocoding.
        melrivoMap.setOnCameraIdleListener {
            Timber.d("dd mMap.setOnCameraIdleListener {")
            findViewById<MotionLayout>(R.id.motionLayout).transitionToStart()
            targetLocation = melrivoMap.getTargetCameraPosition()
            vtcViewModel.getPlaceAddress(targetLocation)
        }

        // Pinch and double-tap zooms leave the panel in place. Any camera move still disables the
        // button until a new address arrives.
        melrivoMap.setOnCameraMoveStartedListener  {
            if(!isZooming) {
                findViewById<MotionLayout>(R.id.motionLayout).transitionToEnd()
            }
            findViewById<Button>(R.id.btnValidateDestination).apply {
                setText(R.string.choose_position)
                isEnabled = false
            }
        }
    }

    fun onMapReady() {
        // Set first so that gesture handlers and location callbacks may use the map from here on.
        isMapReady = true
        melrivoMap.setScrollGesturesEnabledDuringRotateOrZoom(false)
        melrivoMap.setRotateGesture(false)
        melrivoMap.setTiltGesturesEnabled(false)
        melrivoMap.setCompassEnabled(false)
        melrivoMap.disableMarkerClick()
        melrivoMap.mapType = MAP_TYPE_NORMAL


        initMapPadding()


        // A position from the caller centres the map at zoom 16. Without one, getLocation is
        // called and the camera moves later in onLocationChanged.
        val position = intent.getParcelableExtra<Map.Position>(LOCATION_KEY)
        if (position != null) {
            targetLocation = position
            melrivoMap.moveCamera(targetLocation.lat, targetLocation.lng, ZOOM_CAMERA_LEVEL)
        } else {
            getLocation()
        }

        initMapListeners()


        // A style that fails to parse or a missing resource is only logged; the map keeps its
        // default look.
        try {

            // Customise the styling of the base map from a raw resource file.
            val success: Boolean =
                melrivoMap.setMapStyle(
                    context = this,
                    rawResourceId = R.raw.orange_melrivo_map_style
                )
            if (!success) {
                Timber.i("Style parsing failed.")
            } else {
                Timber.i("Style parsing success.")
            }
        } catch (e: Resources.NotFoundException) {
            Timber.i(e, "Can't find style. Error: ")
        }

    }


    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // Location updates that arrive before the map is ready are dropped. Each later update
        // animates to zoom 16, and the camera-idle listener then geocodes the new centre.
        if(!isMapReady) return
        melrivoMap.animateCamera(location.latitude, location.longitude, ZOOM_CAMERA_LEVEL)
    }


    override fun onLocationFailed() {

    }
}
