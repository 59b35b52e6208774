/*
 * Backs an address search screen: it keeps a list of recent search keywords through a
 * recent-search repository, using viewModelScope coroutines, and runs two Retrofit calls, a place
 * search and a place details lookup, through another repository. Results reach the UI only through
 * LiveData. Each Retrofit callback wraps its outcome in a sandwich ApiResponse and, by subtype,
 * posts the body to geocode or placeDetails, or posts an ApiError to the shared error stream. Both
 * fetches share one loading flag. Deleting keywords always reloads the list afterwards, so
 * observers of recentSearches or emptyState see the new state.
 */
package com.melrivo.account.address.viewmodel.express

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.address.interfaces.RecentSearchRepository
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.RecentSearchKeyword
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

/**
 * Both repositories are passed in by the caller; beyond the LiveData values it last posted, the
 * view model keeps no state of its own.
 */
class SearchAddressViewModel(private val repository: Repository, private val recentSearchesProvider: RecentSearchRepository) : ViewModel() {

    private var mutableLoading = MutableLiveData<Boolean>()
    /**
     * Read-only view of the loading flag: only fetchGeocode posts true, and every callback of
     * either fetch posts false.
     */
    var loading: LiveData<Boolean> = mutableLoading
        private set

    private val mutableError = MutableLiveData<Event<ApiError>>()
    val error: LiveData<Event<ApiError>> = mutableError

    private val mutablePlaceDetails = MutableLiveData<Event<PlaceDetails>>()
    val placeDetails: LiveData<Event<PlaceDetails>> = mutablePlaceDetails

    private val mutableGeocode = MutableLiveData<Event<Predictions>>()
    val geocode: LiveData<Event<Predictions>> = mutableGeocode

    private val mutableRecentSearches = MutableLiveData<Event<List<RecentSearchKeyword>>>()
    val recentSearches : LiveData<Event<List<RecentSearchKeyword>>> = mutableRecentSearches

    /**
     * emptyState is this same object seen read-only; inside this class only true is ever posted to
     * it.
     */
    var mutableEmptyState = MutableLiveData<Boolean>()
        private set
    val emptyState : LiveData<Boolean> = mutableEmptyState


    /**
     * The reload starts only after clearRecentSearches returns, because both calls run in order
     * inside the same coroutine.
     */
    fun deleteAllSearches() {
        viewModelScope.launch {
            recentSearchesProvider.clearRecentSearches()
            getRecentSearches()
        }
    }

    /**
     * Removes one keyword, then reloads, so the list observers see no longer holds it.
     */
    fun deleteSearchKeyword(keyword: String) {
        viewModelScope.launch {
            recentSearchesProvider.deleteRecentSearch(keyword)
            getRecentSearches()
        }
    }

    /**
     * Results go out through postValue, so observers get them on the main thread even though the
     * read runs in a coroutine.
     */
    fun getRecentSearches() {
        viewModelScope.launch {
            val searches = recentSearchesProvider.getRecentSearches()
            // A non-empty list goes to recentSearches. An empty one posts only emptyState true and
            // leaves recentSearches holding its last list, so a view showing that list learns it
            // became empty only through emptyState.
            if(searches.isNotEmpty()) {
                mutableRecentSearches.postValue(Event(searches))
            } else {
                mutableEmptyState.postValue(true)
            }
        }
    }

    /**
     * placeId may be null. The save does not reload, so recentSearches is unchanged until
     * getRecentSearches is called again.
     */
    fun insertSearchKeyword(keyword: String, placeId: String?) {
        viewModelScope.launch {
            recentSearchesProvider.saveRecentSearch(RecentSearchKeyword(keyword, placeId))
        }
    }


    fun fetchPlaceDetails(placeId: String){

        // query parameters; the call below only takes the place id
        val params = HashMap<String, String>()
        params.put("placeid", placeId)
        // Only the language part of the default locale is kept, for example "en" for en_US.
        val locale = Locale.getDefault().language
        params.put("language", locale)

        // enqueue returns at once, and the Retrofit callbacks below deliver the result later.
        repository.createPlaceDetailsCall(placeId)
            .enqueue(object : Callback<PlaceDetails> {

                override fun onFailure(call: Call<PlaceDetails>, throwable: Throwable) {

                    // ApiResponse.error wraps the throwable as a Failure.Exception, so a network
                    // or parsing failure reaches observers as an ApiError that carries only the
                    // exception.
                    val apiResponse: ApiResponse<PlaceDetails> = ApiResponse.error(throwable)
                    mutableLoading.postValue(false)
                    when (apiResponse) {

                        is ApiResponse.Success -> {
                            apiResponse.let {
                                apiResponse.data?.let {
                                    mutablePlaceDetails.postValue(Event(it))
                                }

                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError(apiResponse.statusCode, apiResponse.errorBody)))
                            }
                        }

                        is ApiResponse.Failure.Exception -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError( exception = apiResponse.exception)))
                            }
                        }
                    }
                }

                override fun onResponse(
                    call: Call<PlaceDetails>,
                    response: Response<PlaceDetails>
                ) {

                    // ApiResponse.of turns a 2xx response into Success and any other status into
                    // Failure.Error, which keeps its status code and error body. For example, a
                    // 404 posts ApiError(404, body). A Success with a null body posts nothing, and
                    // only loading is cleared.
                    val apiResponse = ApiResponse.of { response }
                    mutableLoading.postValue(false)
                    when (apiResponse) {

                        is ApiResponse.Success -> {
                            apiResponse.let {
                                apiResponse.data?.let {
                                    mutablePlaceDetails.postValue(Event(it))
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError(apiResponse.statusCode, apiResponse.errorBody)))
                            }
                        }

                        is ApiResponse.Failure.Exception -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError( exception = apiResponse.exception)))
                            }
                        }
                    }
                }
            })
    }

    /**
     * inputPosition is passed to the search call unchanged; nothing here trims it, debounces it or
     * checks it for emptiness.
     */
    fun fetchGeocode(inputPosition: String){

        // Loading is raised before the request is queued and lowered in whichever callback runs,
        // so each search ends with loading false.
        mutableLoading.postValue(true)
        repository.createSearchPlaceCall(inputPosition)
            .enqueue(object : Callback<Predictions> {

                override fun onFailure(call: Call<Predictions>, throwable: Throwable) {

                    val apiResponse: ApiResponse<Predictions> = ApiResponse.error(throwable)
                    mutableLoading.postValue(false)
                    when (apiResponse) {

                        is ApiResponse.Success -> {
                            apiResponse.let {
                                apiResponse.data?.let {
                                    mutableGeocode.postValue(Event(it))
                                }

                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError(apiResponse.statusCode, apiResponse.errorBody)))
                            }
                        }

                        is ApiResponse.Failure.Exception -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError( exception = apiResponse.exception)))
                            }
                        }
                    }
                }

                override fun onResponse(
                    call: Call<Predictions>,
                    response: Response<Predictions>
                ) {

                    // The mapping is the same as for place details, but predictions go to geocode.
                    // Failures share the error stream with fetchPlaceDetails, so an error observer
                    // cannot tell which fetch failed.
                    val apiResponse = ApiResponse.of { response }
                    mutableLoading.postValue(false)
                    when (apiResponse) {

                        is ApiResponse.Success -> {
                            apiResponse.let {
                                apiResponse.data?.let {
                                    mutableGeocode.postValue(Event(it))
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError(apiResponse.statusCode, apiResponse.errorBody)))
                            }
                        }

                        is ApiResponse.Failure.Exception -> {
                            apiResponse.let {
                                mutableError.postValue(Event(ApiError( exception = apiResponse.exception)))
                            }
                        }
                    }
                }
            })
    }

}
