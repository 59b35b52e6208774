/*
 * Backs an address search screen. Text emitted into searchQuery is debounced and turned into
 * repository place searches, and a chosen prediction's id can be resolved into full PlaceDetails.
 * Both request paths run in viewModelScope and share the one loading LiveData and errorState.
 * Successes go to searchResults or predictions. The query pipeline starts in init and runs until
 * the ViewModel's scope is cancelled, so callers only emit strings into searchQuery.
 */
package com.melrivo.account.address.viewmodel.superapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Prediction
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.address.util.AddressFlow
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event

import java.util.Locale

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchAddressViewModel(private val repository: Repository) : ViewModel() {
    // Selected place
    var selectedPlace: Prediction? = null
    var request = AddNewAddressRequest()
    var location: AddressFlow? = null
    /**
     * The list reference is fixed, but callers fill and clear its contents; nothing in this class
     * copies searchResults into it.
     */
    val predictionList = arrayListOf<Prediction>()

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableErrorState: MutableLiveData<Event<ApiError>> =
        MutableLiveData()
    val errorState: LiveData<Event<ApiError>>
        get() = mutableErrorState

    private val mutablePredictions: MutableLiveData<Event<PlaceDetails>> =
        MutableLiveData()
    val predictions: LiveData<Event<PlaceDetails>>
        get() = mutablePredictions

    private val mutableSearchResults: MutableLiveData<Event<Predictions>> =
        MutableLiveData()
    val searchResults: LiveData<Event<Predictions>>
        get() = mutableSearchResults

    
    /**
     * replay = 1 keeps the latest query, so a collector that subscribes after an emission still
     * receives it. Being lazy, the flow is created on first access, which happens in init.
     */
    val searchQuery by lazy {
        MutableSharedFlow<String>(replay = 1)
    }

    init {
        observerSearch()
    }

    /**
     * Called once from init. Each extra call would start another collector, and every query would
     * then be searched once per collector. debounce(600) waits for 600 ms with no new text: "ber",
     * "berl", "berli" typed 200 ms apart produce one search for "berli". distinctUntilChanged then
     * drops a query equal to the last one searched, e.g. typing "berl" and deleting back to "ber"
     * within the window.
     */
    @OptIn(FlowPreview::class)
    fun observerSearch() {
        viewModelScope.launch {
            searchQuery
                .debounce(600L)
                .distinctUntilChanged()
                .conflate()
                .collect { query ->
                searchPlace(query)
            }
        }
    }

    /**
     * Posts loading true, then clears it in whichever of the three result branches matches before
     * that branch posts its outcome.
     */
    fun predictionPlaceDetails(placeId: String) {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            val queryMap = hashMapOf<String, String>()
            queryMap["placeid"] = placeId
            val language = Locale.getDefault().language
            queryMap["language"] = language
            val mapApiResponse = repository.fetchPlaceDetails(placeId)
            if (mapApiResponse is ApiResponse.Success) {
                mutableLoading.postValue(false)
                val placeDetails = mapApiResponse.data as PlaceDetails
                mutablePredictions.postValue(Event(placeDetails))
            }

            if (mapApiResponse is ApiResponse.Failure.Error) {
                mutableLoading.postValue(false)
                mutableErrorState.postValue(
                    Event(
                        ApiError(
                            statusCode = mapApiResponse.statusCode,
                            errorResponseBody = mapApiResponse.errorBody
                        )
                    )
                )
            }

            if (mapApiResponse is ApiResponse.Failure.Exception) {
                mutableLoading.postValue(false)
                mutableErrorState.postValue(
                    Event(ApiError(exception = mapApiResponse.exception))
                )
            }
        }
    }

    /**
     * Each call launches its own coroutine. If searches overlap, their results reach searchResults
     * in the order the requests finish, not the order they were issued.
     */
    fun searchPlace(inputPosition: String) {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            val searchResultApiResponse = repository.searchLocation(inputPosition)

            // Each branch clears loading first, then posts the Predictions or an ApiError built
            // from the status and body or from the exception.
            if (searchResultApiResponse is ApiResponse.Success) {
                mutableLoading.postValue(false)
                val predictions = searchResultApiResponse.data as Predictions
                mutableSearchResults.postValue(Event(predictions))
            }

            if (searchResultApiResponse is ApiResponse.Failure.Error) {
                mutableLoading.postValue(false)
                mutableErrorState.postValue(
                    Event(
                        ApiError(
                            statusCode = searchResultApiResponse.statusCode,
                            errorResponseBody = searchResultApiResponse.errorBody
                        )
                    )
                )
            }

            if (searchResultApiResponse is ApiResponse.Failure.Exception) {
                mutableLoading.postValue(false)
                mutableErrorState.postValue(
                    Event(ApiError(exception = searchResultApiResponse.exception))
                )
            }
        }

    }
}
