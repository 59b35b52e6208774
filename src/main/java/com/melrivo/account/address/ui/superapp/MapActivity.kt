/*
 * A map screen where the user picks a point for an address, reverse-geocodes it and confirms it.
 * Setup runs in order: onCreate reads the intent extras into the view model and starts the map,
 * then onMapReady configures the map and either moves to a location passed in or requests the
 * device location. Each time the camera stops, its center is sent to ReverseGeocodeViewModel, and
 * the observers show the resulting address or error and enable the confirm button. Touch events
 * are counted per pointer so that two-finger gestures go to a custom scale detector that zooms the
 * map in place of the map's own zoom gestures.
 */
package com.melrivo.account.address.ui.superapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import com.melrivo.account.address.MiscResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.databinding.AddressMapBinding
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.UserLocation
import com.melrivo.account.address.ui.base.BaseLocationActivity
import com.melrivo.account.address.ui.superapp.bottomsheet.AddressConfirmationBottomSheet
import com.melrivo.account.address.ui.superapp.bottomsheet.ConfirmActionBottomSheet
import com.melrivo.account.address.ui.superapp.bottomsheet.ConfirmActionListener
import com.melrivo.account.address.util.AddressFlow
import com.melrivo.account.address.util.EdgeToEdge
import com.melrivo.account.address.viewmodel.superapp.ReverseGeocodeViewModel
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.model.ErrorCode
import com.melrivo.account.core.util.EventObserver
import com.melrivo.mobile_services.MapWrapper
import kotlin.math.ln
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class MapActivity : BaseLocationActivity(), ConfirmActionListener {

    /**
     * Holds this screen's state: pointer count (pageIndex), scale span (radius), throttle time
     * (lastUpdated), flow, flags from the intent and the address request that is built up.
     */
    private val viewModel by viewModel<ReverseGeocodeViewModel>()
    private val className = MapActivity::class.java.name
    /**
     * Assigned in setupMap during onCreate, so any touch or callback that uses it must come after
     * that.
     */
    lateinit var melrivoMap: MapWrapper
    private lateinit var binding: AddressMapBinding
    private lateinit var gestureDetector: GestureDetector
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Used only for the delayed re-enable of zoom gestures; pauseMapUpdates clears it so a pending
     * re-enable cannot fire during a multi-touch gesture.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Receives the request chosen on the search screen under "place.details" and replaces the
     * current request with it; a cancelled result or an empty extra leaves the screen unchanged.
     */
    private val searchAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                with(result) {
                    // API 33 and above use the typed getter; older versions fall back to the
                    // deprecated untyped one.
                    val addNewAddressRequest: AddNewAddressRequest? = if (Build.VERSION.SDK_INT >= 33) {
                        data?.getParcelableExtra("place.details", AddNewAddressRequest::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<AddNewAddressRequest>("place.details")
                    }
                    if (addNewAddressRequest != null) {
                        viewModel.request = addNewAddressRequest
                        binding.locationFormattedAddress.text = addNewAddressRequest.formattedAddress
                        binding.confirmLocationButton.setEnabled()
                        // The camera move is posted, so it runs after this callback returns; when
                        // the camera settles, the idle listener geocodes the point again.
                        addNewAddressRequest.userLocation?.let { userLocation ->
                            Handler(Looper.getMainLooper()).post { moveMapToSavedLocation(userLocation) }
                        }
                    }
                }
            }
        }

    /**
     * A successful result from the manage-address screen closes this screen as well; any other
     * result keeps it open.
     */
    private val manageAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * pageIndex is used as a count of pointers that are down: DOWN sets it to 1, UP to 0, and
     * extra pointers add or remove one. For example, two fingers give 2, so map zoom gestures
     * pause and events go only to scaleGestureDetector. Lifting one finger gives 1, so events
     * reach the views again. Lifting the last gives 0, which resumes zoom gestures.
     * gestureDetector sees every event first, whatever the count.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Track how many pointers are currently down
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> viewModel.pageIndex = 1

            MotionEvent.ACTION_UP -> viewModel.pageIndex = 0

            MotionEvent.ACTION_POINTER_DOWN -> viewModel.pageIndex++

            MotionEvent.ACTION_POINTER_UP -> viewModel.pageIndex--
        }
        // At exactly one pointer neither branch runs, so zoom gestures keep their current state.
        if (viewModel.pageIndex > 1) {
            pauseMapUpdates()
        } else if (viewModel.pageIndex < 1) {
            resumeMapUpdates()
        }
        return if (viewModel.pageIndex > 1) {
            scaleGestureDetector.onTouchEvent(event)
        } else {
            super.dispatchTouchEvent(event)
        }
    }

    /**
     * Disables the map's own pinch zoom so that only ScaleListener zooms, and drops any re-enable
     * still waiting on mainHandler.
     */
    private fun pauseMapUpdates() {
        viewModel.expanded = true
        mainHandler.removeCallbacksAndMessages(null)
        if (melrivoMap.isMapReady()) melrivoMap.setZoomGesturesEnabled(false)
    }

    /**
     * Re-enables map zoom 50 ms later; if the map isn't ready, nothing is scheduled and only the
     * flag changes.
     */
    private fun resumeMapUpdates() {
        viewModel.expanded = false
        if (melrivoMap.isMapReady()) {
            mainHandler.postDelayed({
                melrivoMap.setZoomGesturesEnabled(true)
            }, 50)
        }
    }

    /**
     * radius == -1f marks a new gesture: the first onScale only records the span. Later calls
     * apply a zoom step at most once per 50 ms of event time, measured against the span at the
     * last applied step, so movement between steps is not lost.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (viewModel.radius == -1f) {
                viewModel.radius = detector.currentSpan
            } else if (detector.eventTime - viewModel.lastUpdated >= 50) {
                viewModel.lastUpdated = detector.eventTime
                // Convert the user's scale factor to a zoom delta.
                melrivoMap.setZoomLevel(getZoomDelta(detector.currentSpan, viewModel.radius), 50)
                viewModel.radius = detector.currentSpan
            }
            // Zoom is driven by the span kept in the view model, not by the detector's own scale
            // factor.
            return false
        }

        /**
         * Reset at both start and end, so a gesture never measures against a span left over from
         * the previous one.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            viewModel.radius = -1f
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            viewModel.radius = -1f
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws; the values are raw
     * pixels.
     */
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val param = view.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(left, top, right, bottom)
        view.layoutParams = param
    }

    /**
     * Looks up the platform navigation bar dimension for the current orientation; it returns 0
     * when the resource isn't found.
     */
    private fun getNavigationBarHeight(): Int {
        val resourceId: Int = resources.getIdentifier(
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape", "dimen", "android"
        )
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Converts a span ratio to a zoom delta in log base 1.55. For example, a span going from 200
     * to 310 (ratio 1.55) gives +1, from 310 to 200 gives -1, and equal spans give 0.
     */
    private fun getZoomDelta(currentSpan: Float, lastSpan: Float): Float =
        (ln(currentSpan.toDouble() / lastSpan) / ln(1.55)).toFloat()

    /**
     * Called from onMapReady. An intent request is stored; in edit mode (loading) its address is
     * shown at once. If the request has a location, the camera animates there. Otherwise
     * applyAddressType sets the type and asks for the device location.
     */
    private fun applyIntentPlaceDetails() {
        val addNewAddressRequest: AddNewAddressRequest? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("place.details", AddNewAddressRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AddNewAddressRequest>("place.details")
        }
        if (addNewAddressRequest != null) {
            viewModel.request = addNewAddressRequest
            if (viewModel.loading) {
                binding.locationFormattedAddress.text = addNewAddressRequest.formattedAddress
                binding.confirmLocationButton.setEnabled()
            }
            // Handler.post returns a non-null Boolean, so the elvis branch runs only when
            // userLocation is null. With a location present, the address type from the intent is
            // not applied.
            viewModel.request.userLocation?.let { userLocation ->
                Handler(Looper.getMainLooper()).post { animateMapToLocation(userLocation) }
            } ?: applyAddressType()
        } else applyAddressType()
    }

    /**
     * Defaults to AddressType.Other when the extra is missing or of another type. It then calls
     * requestLocation, whose result reaches onLocationChanged.
     */
    private fun applyAddressType() {
        viewModel.addressType = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("address_type", AddressType::class.java) ?: AddressType.Other
        else intent.getSerializableExtra("address_type") as? AddressType ?: AddressType.Other
        viewModel.request.type = viewModel.addressType.name
        requestLocation()
    }

    private fun animateMapToLocation(userLocation: UserLocation) {
        melrivoMap.animateCamera(userLocation.lat, userLocation.lng, viewModel.defaultPadding)
    }

    private fun moveMapToSavedLocation(userLocation: UserLocation) {
        animateMapToLocation(userLocation)
    }

    /**
     * Shows the confirm sheet at most once, and only in the add-new flow outside edit mode.
     * onSearchClicked also sets selected, so the sheet won't appear after the user has opened
     * search.
     */
    private fun showNewAddressSheet() {
        if (viewModel.selected.not() && viewModel.loading.not() && viewModel.selectedAddress == AddressFlow.ADD_NEW_ADDRESS_FLOW) {
            ConfirmActionBottomSheet.newInstance().show(supportFragmentManager, className)
            viewModel.selected = true
        }
    }

    /**
     * A style that fails to parse or can't be found is only logged; the map keeps its default
     * look.
     */
    private fun applyMapStyle() {
        try {
            val success =
                melrivoMap.applyMapStyle(this, MiscResources.orange_melrivo_map_style)
            if (!success) Timber.e("Style parsing failed.")
            else Timber.e("Style parsing success.")
        } catch (e: Resources.NotFoundException) {
            Timber.e(e, "Can't find style. Error: ")
        }
    }

    /**
     * Lets content draw behind the system bars; the confirm button's bottom margin in onCreate
     * makes room for the navigation bar.
     */
    private fun configureStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The rest of the map setup waits for the ready callback.
     */
    private fun setupMap() {
        melrivoMap = MapWrapper(this, fragmentManager = supportFragmentManager)
        melrivoMap.initMap()
        melrivoMap.setOnMapReadyListener { onMapReady() }
    }

    /**
     * Each time the camera stops, its center becomes the request's location and is
     * reverse-geocoded; the answer comes back through addressState or errorState.
     */
    private fun observeCameraIdle() {
        melrivoMap.setOnCameraIdleListener {
            Timber.d("dd mMap.setOnCameraIdleListener {")
            val map = melrivoMap.getCameraPosition()
            viewModel.request.userLocation = UserLocation(map.lat, map.lng)
            viewModel.fetchAddressForLocation(map)
        }
        melrivoMap.setOnCameraMoveStartedListener { }
    }

    private fun setMapPadding() {
        melrivoMap.setPadding(0, 0, 0, 0)
    }

    /**
     * EventObserver wraps the address and error streams, while loading state is observed directly.
     */
    private fun observeViewModel() {
        viewModel.addressState.observe(
            this,
            EventObserver { address: PlaceAddress ->
                binding.locationFormattedAddress.text = address.formattedAddress
                viewModel.request.formattedAddress = address.formattedAddress
                viewModel.request.country = address.country
                binding.confirmLocationButton.setEnabled()
                showNewAddressSheet()
            },
        )
        viewModel.errorState.observe(
            this,
            EventObserver { apiError: ApiError ->
                var errorMessage = apiError.resolveMessage(this)
                // These two error keys replace the resolved message with local strings; other
                // errors keep it.
                if (apiError.errorKey == ErrorCode.MAX_NUMBER_FO_FAV_ADR)
                    errorMessage = getString(StringResources.max_addresses_reached)
                if (apiError.errorKey == ErrorCode.GEOCODE_LOCATION_NOT_FOUND)
                    errorMessage = getString(StringResources.location_not_found)

                binding.locationFormattedAddress.text = errorMessage
                binding.confirmLocationButton.setLocationNotSupported()
            },
        )
        // A null loading value changes nothing; otherwise the spinner and the address text are
        // shown in turn.
        viewModel.loadingState.observe(this) { loading ->
            loading?.let {
                binding.confirmLocationButton.setLoading(it)
                binding.cvLoadingBar.isVisible = it
                binding.formattedAddressLAY.isVisible = (it).not()
            }
        }
    }

    /**
     * addressCard starts disabled in onCreate and is enabled here, so search can't open before the
     * map exists. The camera listeners are registered in this same call, before any posted
     * animation from applyIntentPlaceDetails runs, so the first stop is geocoded.
     */
    private fun onMapReady() {
        binding.addressCard.isEnabled = true
        melrivoMap.setIndoorEnabled(false)
        melrivoMap.setMyLocationEnabled(false)
        melrivoMap.setZoomControlsEnabled(false)
        melrivoMap.setScrollGesturesEnabled(true)

        melrivoMap.fitMarkers()

        melrivoMap.setMapType(viewModel.initialPage)
        applyIntentPlaceDetails()
        setMapPadding()
        observeCameraIdle()
        applyMapStyle()
    }

    /**
     * Bound to fabMyPosition; it asks for the device location again, which moves the camera in
     * onLocationChanged.
     */
    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        requestLocation()
    }

    private fun onBackPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * With no flow in the view model, no intent is built and the launch is skipped by the early
     * return, but selected is already set.
     */
    private fun onSearchClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.selected = true
        val intent: Intent? =
            viewModel.selectedAddress?.run {
                SearchAddressActivity.createIntent(applicationContext, viewModel.request, this)
            }
        searchAddressLauncher.launch(intent ?: return)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity sees it; location is requested later,
        // from applyAddressType or the position button.
        autoRequest = false
        super.onCreate(savedInstanceState)
        binding = AddressMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sdk = Build.VERSION.SDK_INT
        // A missing or mistyped "location.flow" leaves selectedAddress null, which blocks search
        // and makes confirmation only log.
        viewModel.selectedAddress = if (sdk >= 33) intent.getSerializableExtra("location.flow", AddressFlow::class.java)
        else intent.getSerializableExtra("location.flow") as? AddressFlow
        // isEditLocation is stored as loading and the address-book flag as searching; both change
        // the paths in applyIntentPlaceDetails and onConfirmAction.
        viewModel.loading = intent.getBooleanExtra("isEditLocation", false)
        viewModel.searching = intent.getBooleanExtra("is_call_from_address_book", false)
        melrivoLocation.rationaleEnabled = false
        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
        setupMap()
        observeViewModel()

        configureStatusBar()
        // call the method below to set the edge to edge mode
        if (sdk < 30) EdgeToEdge.enable(this)

        with(binding) {
            fabMyPosition.setOnClickListener(::onCloseClicked)
            backFab.setOnClickListener { onBackPressed(it) }
            // Pixel margins: 32 on each side and the navigation bar height plus 48 at the bottom.
            setViewMargins(confirmLocationButton, 32, 0, 32, getNavigationBarHeight() + 48)
            confirmLocationButton.setClickListener {
                AddressConfirmationBottomSheet.newInstance().show(supportFragmentManager, className)
            }
            // A double tap pauses map zoom gestures and sets a minimum zoom preference on the map.
            gestureDetector = GestureDetector(this@MapActivity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    pauseMapUpdates()
                    melrivoMap.setMinZoomPreference(400)
                    return true
                }
            })

            addressCard.isEnabled = false
            addressCard.setOnClickListener(::onSearchClicked)
        }
    }

    /**
     * Moves the camera without animation; the idle listener then geocodes the new center.
     */
    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // Move the camera to the current location
        melrivoMap.moveCamera(location.latitude, location.longitude, viewModel.defaultPadding)
    }

    /**
     * Called from the confirm sheet. Add-new flow: in edit mode the manage-address intent is
     * returned as this screen's result. Otherwise it is launched, for a result unless opened from
     * the address book. Manual-location flow: the camera center is passed to the MelrivoAddress
     * listener. Any other flow only logs.
     */
    override fun onConfirmAction() {
        when (viewModel.selectedAddress) {
            AddressFlow.ADD_NEW_ADDRESS_FLOW -> {
                val activityIntent = ManageAddressActivity.createIntent(
                    this,
                    viewModel.request,
                    viewModel.searching,
                    false,
                )
                if (viewModel.loading) {
                    setResult(RESULT_OK, activityIntent)
                    finish()
                } else {
                    if (viewModel.searching.not()) manageAddressLauncher.launch(activityIntent)
                    else
                        startActivity(activityIntent)
                }
            }
            AddressFlow.SELECT_MANUAL_LOCATION_FLOW -> {
                MelrivoAddress.requireInstance().locationClickListener(
                    com.melrivo.account.address.model.Location(
                        melrivoMap.getCameraPosition().lat,
                        melrivoMap.getCameraPosition().lng,
                    ),
                )
                finish()
            }

            else -> Timber.d("Error:NUll flow detected")
        }
    }

    /**
     * The extra keys here must match those read in onCreate, applyIntentPlaceDetails and
     * applyAddressType. FLAG_ACTIVITY_NEW_TASK is added by default, so a non-activity context can
     * start the screen.
     */
    companion object {
        fun createIntent(
            context: Context,
            whichFlow: AddressFlow,
            addNewAddressRequest: AddNewAddressRequest? = null,
            includeNewTaskFlag: Boolean = true,
            isEditLocation: Boolean = false,
            addressType: AddressType = AddressType.Other,
            isCallFromAddressBook: Boolean = false,
        ): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("location.flow", whichFlow)
            intent.putExtra("place.details", addNewAddressRequest)
            intent.putExtra("isEditLocation", isEditLocation)
            intent.putExtra("address_type", addressType)
            intent.putExtra("is_call_from_address_book", isCallFromAddressBook)
            if (includeNewTaskFlag) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            return intent
        }
    }
}
