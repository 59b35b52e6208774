/*
 * Lets the user pick a spot by moving the map camera, asks MapViewModel for the address of the
 * camera target, and then saves, updates or deletes a named address built from it. The
 * SaveAddressRequest extra under PLACE_DETAIL_KEY sets the mode: a request with a code shows
 * update and delete, any other request or none shows save, and a missing location falls back to
 * the device location. dispatchTouchEvent counts fingers and sends multi-finger gestures to a
 * ScaleGestureDetector that zooms the camera itself while map gestures are off. View-model events
 * drive loading, errors and finishing with RESULT_OK.
 */
package com.melrivo.account.ui.activities

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import com.melrivo.account.R
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.ui.activities.base.LocationActivity
import com.melrivo.account.utils.AndroidKeyboardWorkaround
import com.melrivo.account.utils.ErrorTag
import com.melrivo.account.utils.EventObserver
import com.melrivo.account.profile.util.toPx
import com.melrivo.account.viewmodel.MapViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.mobile_services.MelrivoMap
import com.melrivo.mobile_services.common.YLocation

import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Implements YLocation.LocationListener so that device fixes move the camera in onLocationChanged.
 */
class MapsActivity : LocationActivity(), YLocation.LocationListener {

    private val fabMyPosition by lazy { findViewById<View>(R.id.fabMyPosition) }
    private val backFab by lazy { findViewById<View>(R.id.backFab) }
    private val motionLayout by lazy { findViewById<MotionLayout>(R.id.motionLayout) }
    private val btnValidateDestination by lazy { findViewById<Button>(R.id.btnValidateDestination) }
    private val editAddressName by lazy { findViewById<EditText>(R.id.editAddressName) }
    private val linearLayoutEditAddressName by lazy { findViewById<View>(R.id.linearLayoutEditAddressName) }
    private val btnUpdate by lazy { findViewById<Button>(R.id.btnUpdate) }
    private val btnDelete by lazy { findViewById<View>(R.id.btnDelete) }
    private val txtDestinationMap by lazy { findViewById<TextView>(R.id.txtDestinationMap) }
    private val progressBarMapSelector by lazy { findViewById<View>(R.id.progressBarMapSelector) }

    private val MAP_TYPE_NORMAL = 1

    private val viewModel by viewModel<MapViewModel>()
    /**
     * Pointer count kept by dispatchTouchEvent; a value above one routes events to the pinch
     * detector instead of the view tree.
     */
    private var fingers = 0
    /**
     * Set only in onMapReady when the incoming request has a code; it picks update/delete over
     * save after loading and selects the larger map padding.
     */
    private var isUpdate = false

    /**
     * Captured in onCreate before any error styling, so the text watcher can restore the normal
     * hint color.
     */
    private lateinit var defaultHintTextColor: ColorStateList

    private lateinit var gestureDetector: GestureDetector

    private lateinit var melrivoMap: MelrivoMap
    /**
     * Holds the delayed gesture re-enable from enableScrolling; disableScrolling clears every
     * callback on it, cancelling a pending re-enable.
     */
    private val handler: Handler = Handler()
    /**
     * Event time of the last applied zoom step, used to allow at most one step per 50 ms.
     */
    private var lastZoomTime: Long = 0
    /**
     * True from disableScrolling until enableScrolling; while set, a camera move does not expand
     * the motion layout.
     */
    private var isZooming: Boolean = false
    /**
     * -1 means no baseline span yet; it is reset at the start and end of each pinch.
     */
    private var lastSpan: Float = -1f
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    // Converts the pinch span ratio into a camera zoom delta
    private fun getZoomValue(currentSpan: Float, lastSpan: Float): Float {
        // Base-1.55 log of the span ratio: spreading from 200 to 310 px gives ratio 1.55 and zooms
        // in by 1, pinching from 310 to 200 zooms out by 1, and equal spans give 0.
        val value = Math.log(currentSpan.toDouble() / lastSpan) / Math.log(1.55)
        return value.toFloat()
    }

    /**
     * Keeps its own baseline in lastSpan instead of the detector's scale factor; the first onScale
     * of a pinch only records that baseline.
     */
    private inner class MapScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            lastSpan = -1f
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            lastSpan = -1f
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (lastSpan == -1f) {
                lastSpan = detector.currentSpan
            } else {
                // Events within 50 ms of the last step are dropped without moving lastSpan, so the
                // next applied step covers the whole span change since the previous one.
                if (detector.eventTime - lastZoomTime >= 50) {
                    lastZoomTime = detector.eventTime
                    melrivoMap.animateCameraZoomBy(
                        getZoomValue(detector.currentSpan, lastSpan),
                        50
                    )
                    lastSpan = detector.currentSpan
                }
            }
            return false
        }
    }

    /**
     * Zoom used both for the initial camera move to a stored address and for device location
     * updates.
     */
    internal val ZOOM_CAMERA_LEVEL = 16.0f

    /**
     * Filled piece by piece: location on camera idle, formattedAddress from the place event, title
     * at submit; onMapReady replaces it with the intent's request when one is given.
     */
    private var saveAddressRequest = SaveAddressRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already false while the base class's onCreate runs.
        allowTracking = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_maps)
        melrivoLocation.rationaleEnabled = false

        scaleGestureDetector = ScaleGestureDetector(this, MapScaleGestureListener())
        initMap()
        initViewModel()
        initTextWatcher()
        handleStatusBar()
        // Consumes every touch on this panel and turns off map scrolling; scrolling returns
        // through enableScrolling once dispatchTouchEvent sees the last finger lift.
        val constraintLayout = findViewById<ConstraintLayout>(R.id.linearLayout5)
        constraintLayout.setOnTouchListener { view, motionEvent ->
            melrivoMap.setScrollGesturesEnabled(false)
            return@setOnTouchListener true
        }

        // The keyboard workaround is applied only below API 30; from API 30 handleStatusBar pads
        // for insets instead.
        if (Build.VERSION.SDK_INT < 30) {
            AndroidKeyboardWorkaround.assistActivity(this)
        }
        defaultHintTextColor = editAddressName.hintTextColors
        fabMyPosition.setOnClickListener {
            getLocation()
        }
        backFab.setOnClickListener {
            finish()
        }
        motionLayout.setTransitionDuration(50)
        // An empty name turns the hint red with a prompt and swaps in the error frame, which the
        // text watcher undoes on the next edit; otherwise the button hides until loading ends and
        // the save is sent.
        btnValidateDestination.setOnClickListener {
            if (editAddressName.text.isEmpty()) {
                editAddressName.setHintTextColor(
                    ContextCompat.getColor(
                        this, R.color.danger_700_p
                    )
                )
                editAddressName.hint = getString(R.string.add_name_to_address)
                linearLayoutEditAddressName.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_layout_edit_error)
            } else {
                saveAddressRequest.title = editAddressName.text.toString()
                btnValidateDestination.hide()
                viewModel.saveAddress(saveAddressRequest)

            }
        }
        // Same name check as save; on success both update and delete hide so neither can be
        // pressed while the update is in flight.
        btnUpdate.setOnClickListener {
            if (editAddressName.text.isEmpty()) {
                editAddressName.setHintTextColor(
                    ContextCompat.getColor(
                        this, R.color.danger_700_p
                    )
                )
                editAddressName.hint = getString(R.string.add_name_to_address)
                linearLayoutEditAddressName.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_layout_edit_error)
            } else {
                saveAddressRequest.title = editAddressName.text.toString()
                btnUpdate.hide()
                btnDelete.hide()
                viewModel.updateAddress(saveAddressRequest)

            }
        }
        // Delete sends the current request without checking the name field.
        btnDelete.setOnClickListener {
            btnUpdate.hide()
            btnDelete.hide()
            viewModel.deleteAddress(saveAddressRequest)
        }

        // onDoubleTapEvent gets the down, move and up events of the second tap; zoom-in fires only
        // on its down, so once per double tap, while each event turns gestures off until the
        // fingers lift.
        gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    disableScrolling()
                    if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                        melrivoMap.animateCameraZoomIn(400)
                    }
                    return true
                }
            }
        )
        // Screen height in dp, converted back to pixels and printed; nothing else uses it.
        val heightDp = resources.displayMetrics.run { heightPixels / density }
        println("dd heiht root ${heightDp.toPx()}")
    }

    private fun handleStatusBar() {
        // From API 30 the layout draws edge to edge and motionLayout gets the bottom system inset
        // as bottom padding, keeping its other padding; the insets are consumed so children don't
        // apply them again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            ViewCompat.setOnApplyWindowInsetsListener(motionLayout) { view, windowInsetsCompat ->
                val insets = windowInsetsCompat.systemWindowInsets
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                windowInsetsCompat.consumeSystemWindowInsets()
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    // Tracks the number of fingers on screen to route multi-touch to the pinch detector
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The double-tap detector sees every event first, whatever the finger count.
        gestureDetector.onTouchEvent(ev)
        // Example: first finger down sets 1, a second makes 2, so gestures turn off and events go
        // only to the scale detector; lifting one gives 1 and events reach the views again; the
        // final up gives 0 and re-enables scrolling.
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> fingers = 1
            MotionEvent.ACTION_POINTER_DOWN -> fingers++
            MotionEvent.ACTION_UP -> fingers = 0
            MotionEvent.ACTION_POINTER_UP -> fingers--
        }
        if (fingers > 1) {
            disableScrolling()
        } else if (fingers < 1) {
            enableScrolling()

        }
        return if (fingers > 1) {
            scaleGestureDetector.onTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    private fun initTextWatcher() {
        // Any edit clears the empty-name error styling set by the save and update handlers.
        editAddressName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editAddressName.setHintTextColor(defaultHintTextColor)
                editAddressName.hint = null
                linearLayoutEditAddressName.background =
                    ContextCompat.getDrawable(baseContext, R.drawable.bg_layout_edit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun enableScrolling() {
        // isZooming clears at once, but gestures come back 50 ms later and only if scrolling is
        // currently off; a new disableScrolling in that window cancels the re-enable.
        isZooming = false
        if (!melrivoMap.isScrollGesturesEnabled()) {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    melrivoMap.setAllGesturesEnabled(true)
                }
            }, 50)
        }
    }

    private fun disableScrolling() {
        isZooming = true
        // Cancels a pending re-enable so a quick second finger cannot get map gestures back
        // mid-pinch.
        handler.removeCallbacksAndMessages(null)
        if (melrivoMap.isScrollGesturesEnabled()) {
            melrivoMap.setAllGesturesEnabled(false)
        }
    }

    private fun initViewModel() {
        viewModel.placeAddressEvent.observe(this, EventObserver {
            // The found address is shown and also stored in the request that will be saved.
            txtDestinationMap.text = it.formattedAddress
            saveAddressRequest.formattedAddress = it.formattedAddress


        })
        viewModel.errorHandlerEvent.observe(this, EventObserver {
            var message = it.getMessage(this)
            // The max-addresses error replaces the message text; a not-found geocode shows no
            // toast and instead blocks both submit buttons with the choose-position label.
            if (it.errorTag == ErrorTag.MAX_NUMBER_FO_FAV_ADR) {
                message = getString(R.string.max_addresses_reached)
            }

            if (it.errorTag == ErrorTag.GEOCODE_LOCATION_NOT_FOUND) {
                txtDestinationMap.text = getString(R.string.location_not_found)
                btnValidateDestination.isEnabled = false
                btnValidateDestination.text = getString(R.string.choose_position)

                btnUpdate.isEnabled = false
                btnUpdate.text = getString(R.string.choose_position)
            } else {
                val toast = Toast.makeText(baseContext, message, Toast.LENGTH_LONG)
                toast.show()
            }
        })
        // Saved, deleted and updated all end the screen with RESULT_OK.
        viewModel.addressSavedEvent.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()

        })
        viewModel.addressDeleteEvent.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()

        })
        viewModel.addressUpdatedEvent.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()

        })
        // Loading disables only the save button; when it ends both buttons are enabled, the pair
        // for the current mode is shown, and labels reset from choose-position.
        viewModel.loading.observe(this, Observer<Boolean> {
            if (it) {
                btnValidateDestination.isEnabled = false
                txtDestinationMap.gone()
                progressBarMapSelector.visible()
            } else {
                btnValidateDestination.isEnabled = true
                btnUpdate.isEnabled = true
                txtDestinationMap.visible()
                progressBarMapSelector.gone()
                if (!isUpdate) {
                    btnValidateDestination.visible()
                } else {
                    btnUpdate.visible()
                    btnDelete.visible()
                }
                btnValidateDestination.text = getString(R.string.save_address)
                btnUpdate.text = getString(R.string.update)
            }
        })
    }

    private fun initMap() {
        // Listeners that need a ready map are set in onMapReady, not here.
        melrivoMap = MelrivoMap(this, fragmentManager = supportFragmentManager)
        melrivoMap.init()
        melrivoMap.setMapReadyListener { onMapReady() }
    }

    private fun initMapPadding() {
        // Update mode gets a larger bottom padding, given in dp and converted with toPx.
        val paddingBottom = (if (isUpdate) 413f else 349f).toPx()
        melrivoMap.setPadding(0, 0, 0, paddingBottom)
    }


    private fun initMapListeners() {


        // When the camera settles, the layout collapses, the target becomes the request location
        // and its address is requested.
        melrivoMap.setOnCameraIdleListener {
            Timber.d("dd mMap.setOnCameraIdleListener {")
            motionLayout.transitionToStart()
            val cameraPosition = melrivoMap.getTargetCameraPosition()
            saveAddressRequest.location = Location(cameraPosition.lat, cameraPosition.lng)
            viewModel.getPlaceAddress(cameraPosition)
        }
        // Any camera move expands the layout unless a pinch is running and blocks submitting with
        // the choose-position label until the next address arrives.
        melrivoMap.setOnCameraMoveStartedListener {
            if (!isZooming) {
                motionLayout.transitionToEnd()
            }
            btnValidateDestination.text = getString(R.string.choose_position)
            btnValidateDestination.isEnabled = false

            btnUpdate.text = getString(R.string.choose_position)
            btnUpdate.isEnabled = false

        }
    }

    fun onMapReady() {


        // Gesture setup comes first, then intent handling, padding, listeners and map style.
        melrivoMap.setScrollGesturesEnabledDuringRotateOrZoom(false)
        melrivoMap.setRotateGesture(false)
        melrivoMap.setTiltGesturesEnabled(false)
        melrivoMap.setCompassEnabled(false)
        melrivoMap.disableMarkerClick()
        melrivoMap.setMapType(MAP_TYPE_NORMAL)

        intent.getParcelableExtra<SaveAddressRequest>(PLACE_DETAIL_KEY)?.let { address ->
            saveAddressRequest = address
            // A code on the request marks an existing address, switching to update mode and
            // prefilling its name.
            address.code?.let {
                isUpdate = true
                editAddressName.setText(saveAddressRequest.title)
                btnUpdate.visible()
                btnDelete.visible()
                btnValidateDestination.gone()
            } ?: kotlin.run {
                btnValidateDestination.visible()
                btnUpdate.gone()
                btnDelete.gone()


            }
            address.location?.let {
                // The camera move is posted to the main looper rather than run inline.
                Handler(Looper.getMainLooper()).post {
                    melrivoMap.moveCamera(it.lat, it.lng, ZOOM_CAMERA_LEVEL)
                }

            } ?: kotlin.run {
                // A request without a location is treated like no request: update controls hide
                // and the device location is fetched.
                btnUpdate.gone()
                btnDelete.gone()
                getLocation()

            }
        } ?: kotlin.run {
            btnUpdate.gone()
            btnDelete.gone()
            getLocation()

        }
        initMapPadding()

        initMapListeners()

        try {
            // A false result and a missing style resource are both only logged.
            val success: Boolean =
                melrivoMap.setMapStyle(this, R.raw.orange_melrivo_map_style)
            if (!success) {
                Timber.i("Style parsing failed.")
            } else {
                Timber.i("Style parsing success.")
            }
        } catch (resources: Resources.NotFoundException) {
            Timber.i(resources, "Can't find style. Error: ")
        }
    }

    override fun onLocationChanged(location: android.location.Location) {
        // The base handling runs first; the camera then animates to the fix, and once it settles
        // the idle listener fills in location and address.
        super<LocationActivity>.onLocationChanged(location)
        melrivoMap.animateCamera(
            location.latitude,
            location.longitude,
            ZOOM_CAMERA_LEVEL
        )

    }

    companion object {
        const val REQUEST_CODE = 9999
        /**
         * Key of the SaveAddressRequest extra read in onMapReady.
         */
        const val PLACE_DETAIL_KEY = "place.details"

    }
}
