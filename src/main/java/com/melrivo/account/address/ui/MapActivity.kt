/*
 * Lets the user pick a point on a map for an address, then name it and save, update or delete it
 * through AddressMapViewModel. The map centre is the chosen point: when the camera settles, the
 * centre is stored in addressRequest and sent for geocoding, and the returned address is shown in
 * the bottom sheet. dispatchTouchEvent counts fingers and sends pinches to its own
 * ScaleGestureDetector, which drives the zoom while the map's own zoom gestures are off. The
 * interacting flag, shared with the camera listeners, marks these pinches. onMapReady reads the
 * intent extra to choose between new and existing mode before it sets padding and listeners. View
 * model events re-enable the buttons or finish the activity with RESULT_OK.
 */
package com.melrivo.account.address.ui

import com.melrivo.account.R

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.MiscResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.databinding.MapBinding
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.ui.base.BaseLocationActivity
import com.melrivo.account.address.util.dpToPx
import com.melrivo.account.address.util.EdgeToEdge
import com.melrivo.account.address.viewmodel.AddressMapViewModel
import com.melrivo.account.core.model.ErrorCode
import com.melrivo.account.core.util.EventObserver
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.ln
import android.location.Location as AndroidLocation

class MapActivity : BaseLocationActivity() {

    /**
     * Shared by the multi-touch handlers: the end posts a delayed re-enable of map zoom here, and
     * a new start clears every pending message so that re-enable cannot land during a pinch.
     */
    private val handler = Handler()
    private val mapType = 1
    private val zoomLevel = 16f

    private val viewModel: AddressMapViewModel by viewModel()

    /**
     * Filled in over the screen's life: onMapReady may replace it with the intent's request,
     * camera idle writes the map centre, geocode results write the address text, and the buttons
     * write the title before sending it.
     */
    private var addressRequest = SaveAddressRequest()

    /**
     * Fingers down, as counted in dispatchTouchEvent; forced to 1 on the first down and 0 on the
     * last up, so the count resets at every gesture.
     */
    private var pointerCount = 0

    private lateinit var gestureDetector: GestureDetector

    private var lastScaleTime = 0L

    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private lateinit var binding: MapBinding

    /**
     * True from a multi-touch start until its end; while set, a camera move does not move the
     * motion layout to its end state.
     */
    private var interacting = false

    private lateinit var melrivoMap: MapWrapper

    private var isExistingAddress = false

    private lateinit var defaultHintTextColor: ColorStateList

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every event reaches the double-tap detector first, including events later sent only to
        // the scale detector.
        gestureDetector.onTouchEvent(ev)
        // Track the number of fingers on screen to route multi-touch to the scale detector
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> pointerCount = 1
            MotionEvent.ACTION_POINTER_DOWN -> pointerCount++
            MotionEvent.ACTION_POINTER_UP -> pointerCount--
            MotionEvent.ACTION_UP -> pointerCount = 0
        }

        when {
            // With exactly one finger neither branch runs; e.g. down gives 1, pointer-down gives 2
            // and starts, pointer-up gives 1 with no call, and up gives 0 and ends.
            pointerCount > 1 -> onMultiTouchStart()
            pointerCount < 1 -> onMultiTouchEnd()
        }

        // While two or more fingers are down, events go only to the scale detector and never to
        // the view tree, so the map does not see the pinch.
        return if (pointerCount > 1) {
            scaleGestureDetector.onTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    private fun onMultiTouchStart() {
        interacting = true
        handler.removeCallbacksAndMessages(null)
        if (melrivoMap.isMapReady())
            melrivoMap.setZoomGesturesEnabled(false)
    }

    private fun onMultiTouchEnd() {
        interacting = false
        if (melrivoMap.isMapReady())
            // The re-enable waits 50 ms and is skipped when the map is not ready.
            handler.postDelayed({
                melrivoMap.setZoomGesturesEnabled(true)
            }, 50)
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The first onScale of a pinch only records the starting span and applies no zoom.
            if (lastSpan == -1f) {
                lastSpan = detector.currentSpan
            } else {
                // At most one zoom step per 50 ms of event time; skipped events keep the old
                // lastSpan, so the next step covers the whole change since the last one.
                if ((detector.eventTime - lastScaleTime) >= 50) {
                    lastScaleTime = detector.eventTime
                    melrivoMap.setZoomLevel(
                        computeZoomFactor(
                            detector.currentSpan,
                            lastSpan
                        ), 50
                    )
                    lastSpan = detector.currentSpan
                }
            }
            return false
        }

        /**
         * Begin and end both reset the baseline, so a new pinch is never compared with the span of
         * the previous one.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            lastSpan = -1f
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            lastSpan = -1f
        }
    }

    // Converts the ratio between two pinch spans into a zoom delta
    private fun computeZoomFactor(currentSpan: Float, lastSpan: Float): Float {
        // Logarithm base 1.55 of the span ratio: spreading from 100 to 155 px gives 1, pinching
        // from 200 to 100 px gives about -1.58, and equal spans give 0.
        return (ln(currentSpan.toDouble() / lastSpan) / ln(1.55)).toFloat()
    }

    private var lastSpan = -1f

    private fun setupStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupMap() {
        melrivoMap = MapWrapper(this, fragmentManager = supportFragmentManager)
        melrivoMap.initMap()
        melrivoMap.setOnMapReadyListener {
            onMapReady()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the base class sees the value during its own onCreate;
        // location is then requested from onMapReady or the position button.
        autoRequest = false
        super.onCreate(savedInstanceState)
        binding = MapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        melrivoLocation.rationaleEnabled = false

        scaleGestureDetector = ScaleGestureDetector(this,ScaleListener())

        setupMap()
        observeViewModel()
        setupSearchField()
        setupStatusBar()

        // Consumes every touch on the sheet content by returning true, and turns map scrolling
        // off.
        binding.bottomSheetLayout.contentLayout.setOnTouchListener { _, _ ->
            melrivoMap.setScrollGesturesEnabled(false)
            true
        }

        EdgeToEdge.setup(this)

        defaultHintTextColor = binding.bottomSheetLayout.editAddressName.hintTextColors
        binding.fabMyPosition.setOnClickListener {
            requestLocation()
        }
        binding.backFab.setOnClickListener {
            finish()
        }

        binding.motionLayout.setTransitionDuration(50)
        binding.bottomSheetLayout.btnValidateDestination.setOnClickListener {
            // An empty name blocks the save and marks the field in red with a hint; the text
            // watcher in setupSearchField removes this styling on the next edit.
            if (binding.bottomSheetLayout.editAddressName.text.isEmpty()) {
                binding.bottomSheetLayout.editAddressName.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.negative_500_p
                    )
                )
                binding.bottomSheetLayout.editAddressName.hint =
                    getString(StringResources.add_name_to_address)
                binding.bottomSheetLayout.linearLayoutEditAddressName.background =
                    ContextCompat.getDrawable(this, DrawableResources.bg_layout_edit_error)
            } else {
                addressRequest.title = binding.bottomSheetLayout.editAddressName.text.toString()
                // Hidden so the request is not sent twice; the loading observer shows it again.
                binding.bottomSheetLayout.btnValidateDestination.setInvisible()
                viewModel.saveAddress(addressRequest)
            }
        }

        // Uses the same name check as save, but sends an update and hides update and delete until
        // loading ends.
        binding.bottomSheetLayout.btnUpdate.setOnClickListener {
            if (binding.bottomSheetLayout.editAddressName.text.isEmpty()) {
                binding.bottomSheetLayout.editAddressName.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.negative_500_p
                    )
                )
                binding.bottomSheetLayout.editAddressName.hint =
                    getString(StringResources.add_name_to_address)
                binding.bottomSheetLayout.linearLayoutEditAddressName.background =
                    ContextCompat.getDrawable(this, DrawableResources.bg_layout_edit_error)
            } else {
                addressRequest.title = binding.bottomSheetLayout.editAddressName.text.toString()
                binding.bottomSheetLayout.btnUpdate.setInvisible()
                binding.bottomSheetLayout.btnDelete.setInvisible()
                viewModel.updateAddress(addressRequest)
            }
        }

        binding.bottomSheetLayout.btnDelete.setOnClickListener {
            binding.bottomSheetLayout.btnUpdate.setInvisible()
            binding.bottomSheetLayout.btnDelete.setInvisible()
            // Deleting needs no name check.
            viewModel.deleteAddress(addressRequest)
        }
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Runs for the second tap of a double tap: it marks an interaction and turns map zoom
            // off, and the next last-finger up in dispatchTouchEvent turns it back on after 50 ms.
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                onMultiTouchStart()
                melrivoMap.setMinZoomPreference(400)
                return true
            }
        })

        val displayMetrics = getResources().displayMetrics
        val heightDp =
            dpToPx(
                displayMetrics.heightPixels / displayMetrics.density

            )

        println("dd heiht root $heightDp")


    }


    override fun onLocationChanged(location: AndroidLocation) {
        super.onLocationChanged(location)
        // Jumps without animation to the new fix at zoomLevel, after the base class has handled
        // it.
        melrivoMap.moveCamera(location.latitude, location.longitude, zoomLevel)
    }

    private fun setupMapListeners() {
        melrivoMap.setOnCameraIdleListener {
            Timber.d("dd mMap.setOnCameraIdleListener {")
            // When the camera settles, the layout goes back to its start state and the centre
            // becomes the request location sent for geocoding.
            binding.motionLayout.transitionToStart()
            val position = melrivoMap.getCameraPosition()
            addressRequest.location = Location(position.lat, position.lng)
            viewModel.geocode(position)
        }

        melrivoMap.setOnCameraMoveStartedListener {
            // During a pinch or double tap the layout stays where it is; the buttons are disabled
            // either way until the loading observer enables them.
            if (!interacting)
                binding.motionLayout.transitionToEnd()
            binding.bottomSheetLayout.btnValidateDestination.text =
                getString(StringResources.choose_position)
            binding.bottomSheetLayout.btnValidateDestination.isEnabled = false
            binding.bottomSheetLayout.btnUpdate.text = getString(StringResources.choose_position)
            binding.bottomSheetLayout.btnUpdate.isEnabled = false
        }
    }

    private fun setMapPadding() {
        // Existing addresses, which show update and delete, get 413 dp of bottom padding instead
        // of 349 dp; this reads isExistingAddress, so it runs after onMapReady sets it.
        val mapBottomPadding = dpToPx(if (isExistingAddress) 413f else 349f)
        melrivoMap.setPadding(0, 0, 0, mapBottomPadding)
    }

    private fun setupSearchField() {
        binding.bottomSheetLayout.editAddressName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit restores the default hint colour, clears the hint and sets the normal
                // background.
                binding.bottomSheetLayout.editAddressName.setHintTextColor(defaultHintTextColor)
                binding.bottomSheetLayout.editAddressName.hint = null
                binding.bottomSheetLayout.linearLayoutEditAddressName.background =
                    ContextCompat.getDrawable(baseContext, DrawableResources.bg_layout_edit)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun observeViewModel() {
        viewModel.location.observe(this, EventObserver {
            binding.bottomSheetLayout.txtDestinationMap.text = it.formattedAddress
            addressRequest.formattedAddress = it.formattedAddress
        })

        viewModel.error.observe(this, EventObserver {
            var errorMsg = it.resolveMessage(this)
            if (it.errorKey == ErrorCode.MAX_NUMBER_FO_FAV_ADR) {
                errorMsg = getString(StringResources.max_addresses_reached)
            }
            // A failed geocode is shown in the address line, keeps both buttons disabled and shows
            // no toast.
            if (it.errorKey == ErrorCode.GEOCODE_LOCATION_NOT_FOUND) {
                binding.bottomSheetLayout.txtDestinationMap.text =
                    getString(StringResources.location_not_found)
                binding.bottomSheetLayout.btnValidateDestination.isEnabled = false
                binding.bottomSheetLayout.btnValidateDestination.text =
                    getString(StringResources.choose_position)
                binding.bottomSheetLayout.btnUpdate.isEnabled = false
                binding.bottomSheetLayout.btnUpdate.text = getString(StringResources.choose_position)
            } else
                Toast.makeText(baseContext, errorMsg, Toast.LENGTH_LONG).show()
        })

        // Save, delete and update each end with RESULT_OK and finish.
        viewModel.saveSuccess.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.deleteSuccess.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.updateSuccess.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()
        })

        // Loading true disables only the save button; false enables both buttons, shows the
        // address line, resets the button texts and shows the buttons for the current mode.
        viewModel.loading.observe(this) {
            if (it) {
                binding.bottomSheetLayout.btnValidateDestination.isEnabled = false
                binding.bottomSheetLayout.txtDestinationMap.setGone()
                binding.bottomSheetLayout.progressBarMapSelector.setVisible()

            } else {
                binding.bottomSheetLayout.btnValidateDestination.isEnabled = true
                binding.bottomSheetLayout.btnUpdate.isEnabled = true
                binding.bottomSheetLayout.txtDestinationMap.setVisible()
                binding.bottomSheetLayout.progressBarMapSelector.setGone()
                if (!isExistingAddress)
                    binding.bottomSheetLayout.btnValidateDestination.setVisible()
                else {
                    binding.bottomSheetLayout.btnUpdate.setVisible()
                    binding.bottomSheetLayout.btnDelete.setVisible()
                }
                binding.bottomSheetLayout.btnValidateDestination.text =
                    getString(StringResources.save_address)
                binding.bottomSheetLayout.btnUpdate.text = getString(StringResources.update)
            }
        }
    }

    private fun onMapReady() {
        melrivoMap.setZoomControlsEnabled(false)
        melrivoMap.setIndoorEnabled(false)

        melrivoMap.setMyLocationEnabled(false)

        melrivoMap.setScrollGesturesEnabled(true)

        melrivoMap.fitMarkers()

        melrivoMap.setMapType(mapType)

        // Without this extra the screen starts as a new address at the user's position.
        val place = intent.getParcelableExtra<SaveAddressRequest>("place.details")

        // Location zoom
        var needToPickUserLocation: Boolean = true;
        place?.also {
            addressRequest = it
            // A non-null code marks an address that is already stored: the title is filled in and
            // update and delete replace save.
            if (addressRequest.code != null) {
                isExistingAddress = true
                binding.bottomSheetLayout.editAddressName.setText(addressRequest.title)
                binding.bottomSheetLayout.btnUpdate.setVisible()
                binding.bottomSheetLayout.btnDelete.setVisible()
                binding.bottomSheetLayout.btnValidateDestination.setGone()
            } else {
                binding.bottomSheetLayout.btnValidateDestination.setVisible()
                binding.bottomSheetLayout.btnUpdate.setGone()
                binding.bottomSheetLayout.btnDelete.setGone()
            }
            // With a stored location the camera animates there from the main looper, and the
            // user's position is not requested.
            addressRequest.location?.also {
                Handler(Looper.getMainLooper()).post {
                    melrivoMap.animateCamera(it.lat, it.lng, zoomLevel)
                }
                needToPickUserLocation = false
            }
        }

        // Reached when there is no extra or it has no location.
        if (needToPickUserLocation) {
            binding.bottomSheetLayout.btnUpdate.setGone()
            binding.bottomSheetLayout.btnDelete.setGone()
            requestLocation()
        }

        // Runs after the mode is decided, because the padding depends on isExistingAddress.
        setMapPadding()
        setupMapListeners()

        try {
            // Returns false when the style can't be parsed; a missing resource throws
            // NotFoundException instead, which is caught below, and both cases are only logged.
            val success = melrivoMap.applyMapStyle(this, MiscResources.orange_melrivo_map_style)

            if (!success) {
                Timber.e("Style parsing failed.")
            } else {
                Timber.e("Style parsing success.")
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e(e, "Can't find style. Error: ")
        }
    }

    companion object
}
