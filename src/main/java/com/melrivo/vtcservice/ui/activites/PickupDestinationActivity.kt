/*
 * Lets the user fill an ordered list of stops in a MultiStopView and returns that list to the
 * caller. Stops can be filled by typed search, by a recent place, by a point picked on a map
 * fragment, or by the device position. Typed text is debounced through a Timer before the view
 * model searches. Results fill a RecyclerView whose taps either reuse a stored location or ask the
 * view model for place details. Every resolved location goes through saveLocation into the stop at
 * editTextIndexSelected, which is the state all sources share. The Done button follows
 * isFieldsValid, and closing puts the stops in the "multistops_item" extra with RESULT_OK.
 */
package com.melrivo.vtcservice.ui.activites

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.core.model.Location
import com.melrivo.core.util.EventObserver
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.Map
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.PlaceAddress
import com.melrivo.vtcservice.model.PlaceDetails
import com.melrivo.vtcservice.model.Prediction
import com.melrivo.vtcservice.model.Predictions
import com.melrivo.vtcservice.test.EspressoIdlingResource
import com.melrivo.vtcservice.ui.adapters.PredictionsAdapter
import com.melrivo.vtcservice.ui.base.LocationActivity
import com.melrivo.vtcservice.ui.components.multistops.MultiStopItem
import com.melrivo.vtcservice.ui.components.multistops.MultiStopView
import com.melrivo.vtcservice.ui.components.multistops.OnMultiStopListener
import com.melrivo.vtcservice.utils.ErrorHandler
import com.melrivo.vtcservice.utils.ErrorTag
import com.melrivo.vtcservice.viewmodel.PickupDestinationViewModel

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Registered as the adapter's OnPredictionListener, so a tapped row lands in onPredictionClick
 * with its position in predictionList.
 */
internal class PickupDestinationActivity : LocationActivity(), PredictionsAdapter.OnPredictionListener {
    /**
     * The adapter is built on this same list object, so setDestinationRecycleView changes its
     * contents in place and then notifies, rather than handing over a new list.
     */
    private val predictionList = ArrayList<Prediction>()

    private lateinit var destinationsRecycleView: RecyclerView
    private lateinit var predictionsAdapter: PredictionsAdapter
    private var vtcToolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var toolbarLeftButton: ImageView? = null
    private var layoutIconLeft: View? = null
    private var actualPositionBtn: Button? = null
    private var recentPredictionListHeader: ConstraintLayout? = null
    private var searchActualPositionTW: TextWatcher? = null
    private var searchDestinationPositionTW: TextWatcher? = null
    /**
     * timer and searchTask form the search debounce: each text change cancels both and schedules a
     * fresh task on a new Timer.
     */
    private var timer: Timer? = null
    private var searchTask: TimerTask? = null
    private var spaceView: View? = null
    private var nestedScrollPickupDestination: NestedScrollView? = null
    private var destinationPositionLocation: Location? = null
    private var actualPositionLocation: Location? = null
    private var currentUserPosition: Location? = null

    private var selectedPrediction: Prediction? = null
    /**
     * Index into getMultiStops() of the field last reported by onFocusChanged; saveLocation,
     * handleProgress, the map selector and the place details request all act on this stop.
     */
    private var editTextIndexSelected: Int = 0

    private val pickupViewModel by viewModel<PickupDestinationViewModel>()

    companion object {
        const val REQUEST_CODE_PICKUP_DESTINATION_ACTIVITY = 9999
    }

    /**
     * Last recent-places list received; onPredictionClick checks it by placeId so that a recent
     * place is not saved twice.
     */
    private var cachedPredictionsList: List<Prediction> = emptyList()
    /**
     * Set by saveLocation and cleared on close; setDoneBtnState only auto-closes the screen when
     * this is true.
     */
    private var hasBeenEdited = false
    /**
     * Read from the launching bundle; focusEditText only acts on "focusPickup" and "focusDest".
     */
    private var focusPosition: String? = null
    /**
     * Makes the first multiStopAvailability result reapply the requested focus once; later results
     * leave focus alone.
     */
    private var hasAppliedFocusAfterCheckMultiStops = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        melrivoLocation.rationaleEnabled = false
        setContentView(R.layout.activity_vtc)

        nestedScrollPickupDestination = findViewById(R.id.nestedscrollPickupDestination)
        spaceView = findViewById(R.id.spaceView)
        destinationsRecycleView = findViewById(R.id.destinations_rv)
        vtcToolbar = findViewById(R.id.customtoolbar)
        setSupportActionBar(vtcToolbar)

        toolbarTitle = findViewById(R.id.toolbarTitle)
        toolbarTitle?.setText(getResources().getString(R.string.pickup_destination_search_activity_name))
        toolbarLeftButton = findViewById(R.id.toolbar_left_button_icn)
        layoutIconLeft = findViewById(R.id.layoutIconLeft)
        toolbarLeftButton?.setImageResource(R.drawable.navigation_icn_back)
        recentPredictionListHeader = findViewById(R.id.recentPredictionlistHeader)
        actualPositionBtn = findViewById(R.id.search_position_actual_btn)


        layoutIconLeft?.setOnClickListener {
            closeTheKeyboard()
            setResult(RESULT_CANCELED)
            finish()
        }
        val mapPositionBtn: Button = findViewById(R.id.search_position_map_btn)
        mapPositionBtn.setOnClickListener {
            closeTheKeyboard()
            startMapSelectorFragment()
        }
        val pickDestinationDoneBtn: Button = findViewById(R.id.pickDestinationDoneBtn)
        pickDestinationDoneBtn.setOnClickListener {
            closePickupDestActivity()
        }

        actualPositionBtn?.setOnClickListener {
            closeTheKeyboard()
            val searchCurrentLocationProgressBar: ProgressBar =
                findViewById(R.id.searchCurrentLocationProgressBar)
            searchCurrentLocationProgressBar.visible()
            getLocation()
        }

        // Stops are restored only when the caller passed "MainActivityBundle";
        // getMainActivityBundle reads the same extra again.
        val actualPositionBundle = intent.getBundleExtra("MainActivityBundle")
        if (actualPositionBundle != null) {
            getMainActivityBundle()
        }

        // Any scroll of the content hides the soft keyboard.
        nestedScrollPickupDestination?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                closeTheKeyboard()
            }
        )


        // initRecycleView runs before the observers are attached, so predictionsAdapter is already
        // set when an observer calls setDestinationRecycleView.
        handleStatusBar()
        initRecycleView()
        initVtcViewModel()
        pickupViewModel.loadPlaceRecentPredictions()
        initMultiStops()
        setupResultListener()
    }

    /**
     * Receives the point chosen in MapSelectorFragment. Stops are made focusable again 300 ms
     * later, undoing setViewFocusable(false) from startMapSelectorFragment. The location array is
     * read as latitude first and longitude last, the same order used when building a Location in
     * onLocationChanged. If either the array or "formatted_address" is missing, nothing is saved.
     */
    private fun setupResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "map_selector_fragment_request_key",
            this
        ) { requestKey, bundle ->
            Handler().postDelayed(
                {
                    findViewById<MultiStopView>(R.id.multiStops).setViewFocusable(true)
                },
                300
            )
            if (requestKey == "map_selector_fragment_request_key") {
                bundle.getDoubleArray("location")
                    ?.let { doubleLocation ->
                        val formattedAdress =
                            bundle.getString("formatted_address")
                        if (formattedAdress != null)
                            saveLocation(
                                Location(doubleLocation.first(), doubleLocation.last()),
                                formattedAdress
                            )
                    }
            }
        }
    }

    /**
     * Blocks focus on the stops while the map is shown. The focused stop's current location is
     * passed as [lat, lng], or null when that stop has none. The fragment is added under the tag
     * that onBackPressed looks up.
     */
    private fun startMapSelectorFragment() {
        findViewById<MultiStopView>(R.id.multiStops).setViewFocusable(false)
        val currentLocation = findViewById<MultiStopView>(R.id.multiStops).getMultiStops()[editTextIndexSelected]
        val data = currentLocation.location?.let {
            doubleArrayOf(it.lat, it.lng)
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.add(
            R.id.pickup_destinationfragment_container_view,
            MapSelectorFragment.newInstance(data),
            "MapSelectorFragment"
        )
        ft.commit()
    }

    /**
     * The stop list goes back as a Serializable extra, and its toString is posted as a crash
     * event; postValue allows this from any thread. hasBeenEdited is reset before finishing.
     */
    private fun closePickupDestActivity() {
        val intent = Intent()
        intent.putExtra("multistops_item", findViewById<MultiStopView>(R.id.multiStops).getMultiStops() as Serializable)
        MelrivoVtc.instance.mutableState.postValue(
            MelrivoCrashEvent(
                " MultiStops toString() : ${
                    findViewById<MultiStopView>(R.id.multiStops).getMultiStops().toString()
                }",
            )
        )
        setResult(RESULT_OK, intent)
        hasBeenEdited = false
        finish()
    }

    private fun initMultiStops() {
        findViewById<MultiStopView>(R.id.multiStops).setMultiStopsListener(object : OnMultiStopListener {
            override fun onTextChanged(index: Int, text: String) {
                // Each change raises the idling counter once. That rise is lowered either by a
                // successful cancel below or by the task's own run, so the counter stays balanced.
                EspressoIdlingResource.increment()
                // A typed edit no longer matches a resolved place, so Done stays off until a
                // location is saved again.
                disableDoneBtn()

                findViewById<ConstraintLayout>(R.id.timeLimitViewCL).hide()
                findViewById<ConstraintLayout>(R.id.middleViewCL).visible()

                // TimerTask.cancel returns true only for a task that was scheduled and has not yet
                // run. Only then is its pending increment balanced here.
                if (searchTask?.cancel() == true) EspressoIdlingResource.decrement()
                timer?.cancel()
                timer = Timer()

                // Emptied text shows the recent places at once. The timer below still fires but
                // does not search, because length 0 is not over 3.
                if (text.trim().isEmpty()) {
                    pickupViewModel.loadPlaceRecentPredictions()
                    destinationsRecycleView.visible()
                    recentPredictionListHeader!!.visible()
                }
                // Search only once typing pauses, and only for queries longer than 3 characters
                timer?.schedule(object : TimerTask() {
                    // Runs on the Timer's background thread; it only calls the view model and
                    // touches no views.
                    override fun run() {
                        // The idling counter is decremented whenever the pending task runs.
                        EspressoIdlingResource.decrement()
                        if (text.isNotBlank() && text.length > 3) {
                            pickupViewModel.searchPlace(text, melrivoLocation)
                        }
                    }
                }.also { searchTask = it }, 600)
            }

            override fun onMoveStops() {
                checkAllFieldsAreValid()
            }

            // The view model is told of each added or removed stop before validity is rechecked.
            // Every structural change re-derives the Done state through checkAllFieldsAreValid.
            override fun onAddStop() {
                pickupViewModel.onAddStop()
                checkAllFieldsAreValid()
            }

            override fun onRemoveStop() {
                pickupViewModel.onRemoveStop()
                checkAllFieldsAreValid()
                closeTheKeyboard()
            }

            override fun onEnableEditText() {
                checkAllFieldsAreValid()
            }

            // Only records the index; later location results are written into this stop.
            override fun onFocusChanged(index: Int) {
                editTextIndexSelected = index
            }
        })
        findViewById<MultiStopView>(R.id.multiStops).getMultiStops()
    }

    /**
     * Shares the validity branch with saveLocation; through setDoneBtnState it may close the
     * screen on its own.
     */
    private fun checkAllFieldsAreValid() {
        if (findViewById<MultiStopView>(R.id.multiStops).isFieldsValid())
            setDoneBtnState(true)
        else {
            setDoneBtnState(false)
        }
    }

    /**
     * Stops are restored only when more than one item arrives. The intermediate-stop count
     * excludes the first and last items: for example, 4 items give 4 - 2 = 2. Availability is then
     * checked against the first item's location, focus is applied, and the Done state is set.
     */
    private fun getMainActivityBundle() {
        val mainActivityBundle = intent.getBundleExtra("MainActivityBundle")
        mainActivityBundle?.let {
            val items = it.getParcelableArrayList<MultiStopItem>("multistops_item")
            if (items != null) {
                if (items.size > 1) {
                    findViewById<MultiStopView>(R.id.multiStops).setMultiStopsItems(items)
                    val stopsCount = findViewById<MultiStopView>(R.id.multiStops).getMultiStops().size - 2
                    pickupViewModel.onStartFromMainActivity(stopsCount)
                    pickupViewModel.checkMultiStopAvailability(
                        predictionPlaceDetailsLocation = items[0].location
                    )
                }
            }
        }
        focusPosition = mainActivityBundle?.getString("focusPosition")
        focusEditText()
        checkAllFieldsAreValid()
    }

    private fun focusEditText() {
        focusPosition?.let {
            if (it == "focusPickup")
                findViewById<MultiStopView>(R.id.multiStops).focusPickupEditText()
            else if (it == "focusDest")
                findViewById<MultiStopView>(R.id.multiStops).focusDestinationEditText()
        }
    }

    /**
     * Shows or hides the loading state on the focused field only. It is driven by
     * loadingPrediction and turned off in onLocationChanged.
     */
    private fun handleProgress(loading: Boolean) {
        if (loading)
            findViewById<MultiStopView>(R.id.multiStops).enableEditTextLoading(editTextIndexSelected)
        else
            findViewById<MultiStopView>(R.id.multiStops).disableEditTextLoading(editTextIndexSelected)
    }

    private fun initVtcViewModel() {
        // Reverse-geocoding result for the device position. It is saved with currentUserPosition,
        // which onLocationChanged sets before asking for the address; if that is null, nothing is
        // saved.
        pickupViewModel.searchPlaceAddress.observe(this, EventObserver<PlaceAddress> {
            currentUserPosition?.let { location ->
                saveLocation(
                    location, it.formattedAddress
                )
            }
        })

        // Both multistop dialogs cannot be cancelled, so the user must answer. "Yes" hands the
        // choice to the view model; "No" clears the spinner on the tapped prediction.
        pickupViewModel.askUserAboutLosingMultiStopFieldsCounting
            .observe(this, EventObserver {
                val dialog = MaterialAlertDialogBuilder(this@PickupDestinationActivity)
                    .setMessage(getString(com.melrivo.vtcservice.R.string.multistops_maxstops_error))
                    .setCancelable(false)
                    .setPositiveButton(getString(com.melrivo.vtcservice.R.string.yes)) { _, _ ->
                        pickupViewModel.onUserAgreeToDeleteMultiStopsDueToCounting()
                    }
                    .setNegativeButton(getString(com.melrivo.vtcservice.R.string.no)) { dialog, _ ->
                        selectedPrediction?.let {
                            it.isLoading = false
                            predictionsAdapter.notifyDataSetChanged()
                        }
                    }
                dialog.show()
            })

        pickupViewModel.askUserAboutLosingMultiStopFieldsAvailability
            .observe(this, EventObserver {

                val dialog = MaterialAlertDialogBuilder(this@PickupDestinationActivity)
                    .setMessage(getString(com.melrivo.vtcservice.R.string.delete_multistops))
                    .setCancelable(false)
                    .setPositiveButton(getString(com.melrivo.vtcservice.R.string.yes)) { _, _ ->
                        pickupViewModel.onUserAgreeToDeleteMultiStopsDueToAvailability()
                    }
                    .setNegativeButton(getString(com.melrivo.vtcservice.R.string.no)) { dialog, _ ->
                        selectedPrediction?.let {
                            it.isLoading = false
                            predictionsAdapter.notifyDataSetChanged()
                        }
                    }
                dialog.show()
            })

        // Applies availability and the maximum, then trims extra intermediate stops from the end.
        // For example, 5 items mean 3 stops; with a maximum of 1, 3 - 1 = 2 are removed. A zero or
        // negative difference removes nothing.
        pickupViewModel.multiStopAvailability.observe(this, EventObserver {
            findViewById<MultiStopView>(R.id.multiStops).setMultiStopAvailable(it.availability)
            findViewById<MultiStopView>(R.id.multiStops).setMaxStops(it.maxStops)
            val stops = findViewById<MultiStopView>(R.id.multiStops).getMultiStops().size - 2
            if (stops > 0) {
                val remainingStopsToRemove = stops - findViewById<MultiStopView>(R.id.multiStops).getMaxStops()
                for (stopToRemove in 0 until remainingStopsToRemove) {
                    findViewById<MultiStopView>(R.id.multiStops).removeLastStop()
                }
            }
            if (!hasAppliedFocusAfterCheckMultiStops) {
                focusEditText()
                hasAppliedFocusAfterCheckMultiStops = true
            }
        })

        pickupViewModel.loadingPrediction.observe(this, Observer { handleProgress(it) })
        // Search results hide the recent-places header and show spaceView, while the recent list
        // does the opposite. This is how the two lists are told apart on screen.
        pickupViewModel.searchPlace.observe(this, EventObserver<Predictions> { predictions ->
            spaceView?.visible()
            destinationsRecycleView.visible()
            recentPredictionListHeader?.gone()
            setDestinationRecycleView(predictions.getPredictions())
        })

        // The recent list is also cached so onPredictionClick can check for duplicates.
        val searchPlaceRecentPredictionObserver = EventObserver<List<Prediction>> { predictions ->
            Timber.d("   val searchPlaceRecentPredictionObserver = EventObserver<List<Prediction>> { predictions -> SIZE " + predictions.size)
            recentPredictionListHeader!!.visible()
            destinationsRecycleView.visible()
            spaceView?.gone()
            cachedPredictionsList = predictions
            setDestinationRecycleView(predictions)
        }
        pickupViewModel.searchPlaceRecentPrediction
            .observe(this, searchPlaceRecentPredictionObserver)

        // Saves the looked-up position into the focused stop and stores it on the tapped
        // prediction before saving that prediction as recent. A later tap on that recent entry
        // then takes the direct location path in onPredictionClick. Reloading the recents replaces
        // the search results on screen.
        val selectedPredictionObserver = EventObserver<PlaceDetails> { placeDetails ->

            Timber.d(" searchPlaceDetailsObserver = EventObserver<PlaceDetails> { placeDetails ->")
            val position = placeDetails.getResult().getGeometry().getLocation()
            val msg = getLocationDescription()
            if (msg != null) {
                saveLocation(position, msg)
            }

            selectedPrediction?.let {
                it.location = position
                pickupViewModel.saveRecentPrediction(it)
            }
            pickupViewModel.loadPlaceRecentPredictions()
        }
        pickupViewModel.searchPlaceDetails.observe(this, selectedPredictionObserver)

        // Every error tag except GEOCODE_LOCATION_NOT_FOUND opens a dialog; that tag is dropped
        // without notice.
        val errorObserver = EventObserver<ErrorHandler> {
            if (it.getErrorTag() != ErrorTag.GEOCODE_LOCATION_NOT_FOUND) {
                val builder = MaterialAlertDialogBuilder(this@PickupDestinationActivity)
                    .setTitle(resources.getString(R.string.error))
                builder
                    .setMessage(it.getMessage(applicationContext))
                    .setPositiveButton(resources.getString(android.R.string.ok)) { _, _ -> }
                    .show()
            }
        }
        pickupViewModel.errorHandler.observe(this, errorObserver)
    }

    private fun initRecycleView() {
        destinationsRecycleView.setHasFixedSize(true)
        val paceLayoutManager = LinearLayoutManager(this)
        destinationsRecycleView.layoutManager = paceLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            destinationsRecycleView.getContext(),
            paceLayoutManager.orientation
        )
        predictionsAdapter = PredictionsAdapter(predictionList, this, this)
        destinationsRecycleView.adapter = predictionsAdapter
        destinationsRecycleView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Does nothing when no view has focus.
     */
    private fun closeTheKeyboard() {
        currentFocus?.let { view ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Overwrites the focused stop with the label and location, marks the screen as edited, then
     * updates the Done state.
     */
    private fun saveLocation(location: Location, messageToDisplay: String) {
        hasBeenEdited = true
        findViewById<MultiStopView>(R.id.multiStops).setMultipleStopItem(
            editTextIndexSelected,
            MultiStopItem(messageToDisplay, location)
        )
        if (findViewById<MultiStopView>(R.id.multiStops).isFieldsValid()) {
            setDoneBtnState(true)
        } else {
            setDoneBtnState(false)
        }

    }

    /**
     * With more than 2 items, the time-limit view replaces the middle view. With 2 or fewer, if
     * multistops are unavailable and a location has been saved, the screen closes at once with the
     * stops, so Done never needs to be tapped. Either enabled path hides the keyboard.
     */
    private fun setDoneBtnState(enableButton: Boolean) {
        if (enableButton) {
            enableDoneBtn()
            if (findViewById<MultiStopView>(R.id.multiStops).getSize() > 2) {
                findViewById<ConstraintLayout>(R.id.timeLimitViewCL).visible()
                findViewById<ConstraintLayout>(R.id.middleViewCL).hide()
            } else {
                findViewById<ConstraintLayout>(R.id.timeLimitViewCL).hide()
                findViewById<ConstraintLayout>(R.id.middleViewCL).visible()
                if (!findViewById<MultiStopView>(R.id.multiStops).isMultiStopAvailable() && hasBeenEdited) closePickupDestActivity()
            }
            closeTheKeyboard()
        } else {
            disableDoneBtn()
            if (actualPositionLocation != null && destinationPositionLocation != null)
                Toast.makeText(
                    baseContext,
                    R.string.equal_destinations_error_message,
                    Toast.LENGTH_LONG
                ).show()
            findViewById<ConstraintLayout>(R.id.timeLimitViewCL).hide()
            findViewById<ConstraintLayout>(R.id.middleViewCL).visible()
        }
    }

    private fun disableDoneBtn() {
        val pickDestinationDoneBtn: Button = findViewById(R.id.pickDestinationDoneBtn)
        pickDestinationDoneBtn.isEnabled = false
    }

    private fun enableDoneBtn() {
        val pickDestinationDoneBtn: Button = findViewById(R.id.pickDestinationDoneBtn)
        pickDestinationDoneBtn.isEnabled = true
    }

    /**
     * Predictions that already carry a location, such as recents saved by the place details
     * observer, are used directly. Such a prediction is added to recents only if its placeId is
     * not in cachedPredictionsList. Otherwise the row shows a spinner and details are requested
     * for the focused stop; the answer arrives in the searchPlaceDetails observer.
     */
    override fun onPredictionClick(position: Int) {
        closeTheKeyboard()
        val predictionResult = predictionList[position]
        selectedPrediction = predictionResult
        (predictionResult.location)?.let { location ->
            val msg = getLocationDescription()
            if (msg != null) {
                saveLocation(location, msg)
            }
            var doesPredictionExist: Prediction? = null
            for (cacedPredictionItem in cachedPredictionsList) {
                if (cacedPredictionItem.placeId == predictionResult.placeId) {
                    doesPredictionExist = cacedPredictionItem
                    break
                }
            }
            if (doesPredictionExist == null) {
                pickupViewModel.saveRecentPrediction(predictionResult)
            }
            pickupViewModel.loadPlaceRecentPredictions()
        } ?: run {
            predictionResult.isLoading = true
            predictionsAdapter.notifyItemChanged(position)
            predictionResult.placeId?.let {
                pickupViewModel.predictionPlaceDetails(editTextIndexSelected, it)
            }
        }
    }

    /**
     * Replaces the shared list's contents and redraws every row.
     */
    private fun setDestinationRecycleView(predictions: List<Prediction>) {
        predictionList.clear()
        predictionList.addAll(predictions)
        predictionsAdapter.notifyDataSetChanged()
    }

    /**
     * Back first closes an open map selector. Without one, the activity finishes with no result
     * set, which Activity reports as RESULT_CANCELED.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("MapSelectorFragment")
        if (fragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(fragment)
            ft.commit()
        } else
            finish()
    }

    override fun onDestroy() {
        // Cancels any pending search and balances its idling increment, as onTextChanged does.
        if (searchTask?.cancel() == true) EspressoIdlingResource.decrement()
        timer?.cancel()
        super.onDestroy()
        dispose()
    }

    private fun dispose() {
        predictionList.clear()
        destinationPositionLocation = null
        actualPositionLocation = null
        selectedPrediction = null
        searchActualPositionTW = null
        searchDestinationPositionTW = null

    }

    /**
     * Arrives after the current-position button called getLocation. Availability is rechecked only
     * when the first stop is focused. The position is then reverse-geocoded, and the
     * searchPlaceAddress observer saves it.
     */
    override fun onLocationChanged(location: android.location.Location) {
        super.onLocationChanged(location)
        handleProgress(false)
        val loc = Location(location.latitude, location.longitude)
        currentUserPosition = loc
        if (editTextIndexSelected == 0)
            pickupViewModel.checkMultiStopAvailability(
                predictionPlaceDetailsLocation = loc
            )
        pickupViewModel.getPlaceAddress(
            Map.Position(
                location.latitude,
                location.longitude
            )
        )

        val searchCurrentLocationProgressBar: ProgressBar =
            findViewById(R.id.searchCurrentLocationProgressBar)
        searchCurrentLocationProgressBar.gone()
    }

    /**
     * On a location error, only the progress bar is hidden; no stop changes.
     */
    override fun onPositionReceived(locationError: LocationError) {
        val searchCurrentLocationProgressBar: ProgressBar =
            findViewById(R.id.searchCurrentLocationProgressBar)
        searchCurrentLocationProgressBar.gone()
    }

    /**
     * The label is the text before the first comma of the description, replaced by structured
     * mainText when present. For example, "12 Main St, Springfield" gives "12 Main St". With no
     * selected prediction the label is empty. It is null only when both sources are null, and then
     * callers skip saveLocation.
     */
    private fun getLocationDescription(): String? {
        var msg = selectedPrediction?.description?.split(",")?.get(0)
        selectedPrediction?.structuredFormatting?.mainText?.let { msg = it }
        if (selectedPrediction == null) msg = ""
        return msg
    }

    /**
     * The root container is padded by the status-bar top inset and navigation-bar bottom inset.
     * The insets are then consumed so children do not apply them again. The status bar is made
     * transparent with dark icons.
     */
    private fun handleStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        findViewById<ConstraintLayout>(R.id.container).setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
            val top = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom =
                WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.navigationBars()).bottom // navigation bar height
            view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
            WindowInsetsCompat.CONSUMED.toWindowInsets()
        }
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        if (windowInsetsController != null) {
            windowInsetsController.isAppearanceLightStatusBars = true
        }
        window.setStatusBarColor(Color.TRANSPARENT)
    }
}
