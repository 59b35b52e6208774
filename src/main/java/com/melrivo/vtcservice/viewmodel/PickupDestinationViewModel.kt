/*
 * Backs the pickup and destination search screen by running place searches, reverse address
 * lookups, place detail lookups and recent-prediction loads through the repository, and publishing
 * each result or error as an Event on LiveData. Choosing a place for the pickup field also starts
 * a multi-stop availability check. That check compares the response with the screen's current stop
 * count and with whether multi-stop was already switched on, then either publishes availability
 * and details or asks the user to confirm dropping extra stops. The two agree methods replay the
 * stored response and details once the user confirms. The stop count must be seeded through
 * onStartFromMainActivity and kept in step through onAddStop and onRemoveStop.
 */
package com.melrivo.vtcservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.core.model.Location
import com.melrivo.core.util.Event
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.Map.Position
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.repository.VtcPlacesSearchRepository
import com.melrivo.vtcservice.model.CheckMultiStopResponse
import com.melrivo.vtcservice.model.PlaceAddress
import com.melrivo.vtcservice.model.PlaceDetails
import com.melrivo.vtcservice.model.Prediction
import com.melrivo.vtcservice.model.Predictions
import com.melrivo.vtcservice.test.EspressoIdlingResource
import com.melrivo.vtcservice.utils.ErrorHandler
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class PickupDestinationViewModel(
    private val vtcPlacesSearchRepository: VtcPlacesSearchRepository
) : ViewModel() {

    private val _searchPlaceDetails = MutableLiveData<Event<PlaceDetails>>()
    val searchPlaceDetails: LiveData<Event<PlaceDetails>> = _searchPlaceDetails

    private val _multiStopAvailability = MutableLiveData<Event<CheckMultiStopResponse>>()
    val multiStopAvailability: LiveData<Event<CheckMultiStopResponse>> = _multiStopAvailability

    private val _askUserAboutLosingMultiStopFieldsAvailability =
        MutableLiveData<Event<Unit>>()
    val askUserAboutLosingMultiStopFieldsAvailability: LiveData<Event<Unit>> =
        _askUserAboutLosingMultiStopFieldsAvailability

    private val _askUserAboutLosingMultiStopFieldsCounting =
        MutableLiveData<Event<Unit>>()
    val askUserAboutLosingMultiStopFieldsCounting: LiveData<Event<Unit>> =
        _askUserAboutLosingMultiStopFieldsCounting

    private val _searchPlaceAddress: MutableLiveData<Event<PlaceAddress>> = MutableLiveData()
    var searchPlaceAddress: LiveData<Event<PlaceAddress>> = _searchPlaceAddress

    private val _loadingPrediction:MutableLiveData<Boolean> = MutableLiveData()
    var loadingPrediction :LiveData<Boolean> = _loadingPrediction

    private val _errorHandler: MutableLiveData<Event<ErrorHandler>> = MutableLiveData()
    var errorHandler: LiveData<Event<ErrorHandler>> = _errorHandler

    private val _searchPlace: MutableLiveData<Event<Predictions>> = MutableLiveData()
    var searchPlace: LiveData<Event<Predictions>> = _searchPlace


    private val _searchPlaceRecentPrediction = MutableLiveData<Event<List<Prediction>>>()
    var searchPlaceRecentPrediction: LiveData<Event<List<Prediction>>> = _searchPlaceRecentPrediction

    /**
     * Last availability response, kept so the agree methods can replay it to the fragment.
     */
    private var checkMultiStopResponse: CheckMultiStopResponse? = null
    /**
     * Becomes true on the first available response and is reset only when the user agrees to drop
     * stops due to availability.
     */
    private var isMultiStopAlreadyActivated: Boolean = false
    /**
     * Stop count reported by the screen; a value of 0 or less skips both confirmation prompts.
     */
    private var currentMaxStops: Int = 0
    /**
     * Details passed to the latest availability check, possibly null, replayed after the user
     * confirms.
     */
    private var placeDetails: PlaceDetails? = null

    private companion object {
        /**
         * Index 0 marks the pickup field; details fetched for it go through the availability check
         * instead of straight to observers.
         */
        @Deprecated("Pickup field index")
        const val PICKUP_EDIT_TEXT_INDEX = 0
    }

    /**
     * Builds the query map from the input, the default locale's language, the last known position
     * as "lat,lng" when there is one, and the country code when set; the loading flag is cleared
     * on an error or on each emitted result.
     */
    fun searchPlace(inputPosition: String, melrivoLocation: LocationProvider) {
        viewModelScope.launch {
            // Counted for UI tests; the finally block decrements even if collection throws or the
            // coroutine is cancelled.
            EspressoIdlingResource.increment()
            try {
                _loadingPrediction.postValue(true)
                val map = hashMapOf<String, String>()
                map["input"] = inputPosition
                map["language"] = Locale.getDefault().language
                melrivoLocation?.let {
                    it.getLastLocation()?.let { currentLocation ->
                        map["location"] =
                            "${currentLocation.lat},${currentLocation.lng}"
                    }

                }
                MelrivoVtc.instance.countryCode?.let {
                    map["countryCode"] = it
                }
                // The trailing lambda receives the error and is the only place the loading flag is
                // cleared when the search fails.
                vtcPlacesSearchRepository.searchPlace(map) {
                    _loadingPrediction.postValue(false)
                    _errorHandler.postValue(
                        Event(ErrorHandler(yError = it))
                    )
                }.collect {
                    _loadingPrediction.postValue(false)
                    _searchPlace.postValue(Event(it))
                }
            }finally {
                EspressoIdlingResource.decrement()
            }
        }

    }

    /**
     * Reverse lookup of a map position, with the same loading-flag handling as searchPlace but
     * without the idling counter.
     */
    fun getPlaceAddress(location: Position) {
        viewModelScope.launch {
            _loadingPrediction.postValue(true)
            vtcPlacesSearchRepository.getPlaceAddress(location) {
                _loadingPrediction.postValue(false)
                _errorHandler.postValue(
                    Event(ErrorHandler(yError = it))
                )
            }.collect {
                _loadingPrediction.postValue(false)
                _searchPlaceAddress.postValue(Event(it))
            }

        }

    }

    /**
     * Fetches details for the chosen place id; unlike the search methods it does not touch the
     * loading flag.
     */
    fun predictionPlaceDetails(editTextIndex: Int, placeId: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, String>()
            map["placeid"] = placeId
            map["language"] = Locale.getDefault().language
            vtcPlacesSearchRepository.getPLaceDetails(map) {
                _errorHandler.postValue(
                    Event(ErrorHandler(yError = it))
                )
            }
                .collect {
                    // Check multi stop availability , only if user selected pickup location
                    if (editTextIndex == PickupDestinationViewModel.PICKUP_EDIT_TEXT_INDEX)
                        // Details are held back here; the availability check decides whether to
                        // republish them through _searchPlaceDetails.
                        checkMultiStopAvailability(it)
                    else
                        _searchPlaceDetails.postValue(Event(it))
                }
        }
    }

    /**
     * The count moves by one per add or remove with no clamping, so removing at 0 gives -1, which
     * fails the greater-than-zero guards below.
     */
    fun onStartFromMainActivity(currentMaxStops: Int) {
        this.currentMaxStops = currentMaxStops
    }

    fun onAddStop() {
        currentMaxStops += 1
    }

    fun onRemoveStop() {
        currentMaxStops -= 1
    }

    /**
     * Replays the stored response and details with value rather than postValue, so it must be
     * called on the main thread; the activated flag stays true.
     */
    fun onUserAgreeToDeleteMultiStopsDueToCounting() {
        checkMultiStopResponse?.let {
            // telling fragment to change ui fields
            _multiStopAvailability.value = Event(it)
        }
        placeDetails?.let {
            // calling repeated request of prediction details request , to drop the extra delivery
            // points and continue normally
            _searchPlaceDetails.value = Event(it)
        }
    }

    /**
     * Resets the activated flag so the next available response is treated as a first activation,
     * then replays like the counting case.
     */
    fun onUserAgreeToDeleteMultiStopsDueToAvailability() {
        isMultiStopAlreadyActivated = false

        checkMultiStopResponse?.let {
            // telling fragment to change ui fields
            _multiStopAvailability.value = Event(it)
        }
        placeDetails?.let {
            // calling repeated request of prediction details request , to drop the extra delivery
            // points and continue normally
            _searchPlaceDetails.value = Event(it)
        }
    }

    /**
     * With multi-stop already activated and 3 current stops, an available response with maxStops 2
     * triggers the counting prompt, an unavailable one triggers the availability prompt, and
     * maxStops 3 falls through to the last branch and publishes both availability and details.
     */
    fun checkMultiStopAvailability(
        placeDetails: PlaceDetails? = null,
        predictionPlaceDetailsLocation: Location? = null,
    ) {
        viewModelScope.launch {
            // Stored before the request so the agree methods can replay it; a null argument
            // overwrites any earlier details.
            this@PickupDestinationViewModel.placeDetails = placeDetails
            // An explicit location wins over the details' geometry; if both are absent, null is
            // passed to the repository.
            val location =
                if (predictionPlaceDetailsLocation != null)
                    predictionPlaceDetailsLocation
                else
                    placeDetails?.result?.geometry?.location
            vtcPlacesSearchRepository.getMultiStopAvailability(location) {
                _errorHandler.postValue(
                    Event(ErrorHandler(yError = it))
                )
            }.collect {
                this@PickupDestinationViewModel.checkMultiStopResponse = it
                // First activation: only this branch sets the flag, and it publishes availability
                // whatever the stop count is.
                if (it.availability && !isMultiStopAlreadyActivated) {
                    // this case when at first time multi stops is activated,
                    // so we have to let fragment know that we activate it
                    isMultiStopAlreadyActivated = true
                    _multiStopAvailability.postValue(
                        Event(it)
                    )
                    // telling fragment to fire prediction place details request again
                    if (placeDetails != null)
                        _searchPlaceDetails.postValue(
                            Event(placeDetails)
                        )
                } else if (!it.availability &&
                    isMultiStopAlreadyActivated &&
                    currentMaxStops > 0 &&
                    currentMaxStops > it.maxStops
                ) {
                    // this case when at second time multi stops is deactivated,
                    // so we have to let fragment know that we deactivate it ,
                    // and delete all extra stops
                    _askUserAboutLosingMultiStopFieldsAvailability.postValue(Event(Unit))
                } else if (it.availability &&
                    isMultiStopAlreadyActivated &&
                    currentMaxStops > 0 &&
                    currentMaxStops > it.maxStops
                ) {
                    // this case when multi stops is still available but the current stops
                    // exceed the allowed max stops, so we ask the user about dropping
                    // the extra stops
                    _askUserAboutLosingMultiStopFieldsCounting.postValue(
                        Event(
                            Unit
                        )
                    )
                } else {
                    // Reached when no prompt applies; if the stops still exceed the maximum, for
                    // example not activated, 4 stops and maxStops 2, only the details are
                    // republished and availability is not.
                    if (currentMaxStops <= it.maxStops)
                        _multiStopAvailability.postValue(
                            Event(it)
                        )
                    // telling fragment to fire prediction place details request again
                    if (placeDetails != null)
                        _searchPlaceDetails.postValue(
                            Event(placeDetails)
                        )
                }
            }
        }
    }

    /**
     * Saves the prediction through the repository directly on the caller's thread, without
     * launching a coroutine.
     */
    fun saveRecentPrediction(prediction: Prediction) {
        vtcPlacesSearchRepository.saveRecentPrediction(prediction)
    }

    /**
     * Posts every list the repository flow emits; no error callback is passed here.
     */
    fun loadPlaceRecentPredictions() {
        viewModelScope.launch {
            vtcPlacesSearchRepository.getPlaceRecentPredictions().collect {
                _searchPlaceRecentPrediction.postValue(
                    Event(it)
                )
            }
        }
    }

}
