/*
 * Holds profile-screen state and runs two asynchronous profile requests through the injected
 * ProfileService, publishing results only as read-only LiveData backed by private mutable fields.
 * Each request sets the loading flag, enqueues a Retrofit call, then in its callback clears the
 * flag and maps the outcome through Sandwich's ApiResponse into a success event or an ErrorHandler
 * event. Gender selection makes no request; it only republishes the chosen string. Both requests
 * use the URL built in the companion object, so its precondition must hold before either is first
 * called.
 */
package com.melrivo.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.UserProfileData
import com.melrivo.account.model.UserProfileUpdatedResponse
import com.melrivo.account.network.ProfileService
import com.melrivo.account.utils.ErrorHandler
import com.melrivo.account.core.util.Event

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel(private val profileService: ProfileService) : ViewModel() {

    /**
     * Both requests feed this one error stream, so an observer cannot tell from the stream alone
     * which request failed.
     */
    private val _errorHandlerEvent : MutableLiveData<Event<ErrorHandler>> = MutableLiveData()
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = _errorHandlerEvent

    /**
     * One flag covers both requests: with both in flight, the first callback to arrive turns it
     * false while the other is still pending.
     */
    private var _loading: MutableLiveData<Boolean> = MutableLiveData()
    var loading : LiveData<Boolean> = _loading

    private val _userProfileEvent: MutableLiveData<Event<UserProfileData>> = MutableLiveData()
    val userProfileEvent: LiveData<Event<UserProfileData>> = _userProfileEvent

    private val _userDataUpdatedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val userDataUpdatedEvent: LiveData<Event<Unit>> = _userDataUpdatedEvent

    private val _genderSelectEvent : MutableLiveData<Event<String>> = MutableLiveData()
    val genderSelectEvent: LiveData<Event<String>> = _genderSelectEvent

    /**
     * Any string, empty included, is republished unchecked; setting value directly means this must
     * run on the main thread, as LiveData requires.
     */
    fun onSelectGender(gender :String){
        _genderSelectEvent.value = Event(gender)
    }

    fun updateUserProfile(userProfileData: UserProfileData) {

        // Raised before enqueue so observers see loading before any callback can arrive.
        _loading.value = true
        profileService.updateUserProfile(GET_USER_PROFILE,userProfileData)
            .enqueue(
            object : Callback<UserProfileUpdatedResponse> {
                override fun onResponse(
                    call: Call<UserProfileUpdatedResponse>,
                    response: Response<UserProfileUpdatedResponse>
                ) {
                    // The block only returns the response, so a 2xx status becomes Success, any
                    // other status (say 404) becomes Failure.Error carrying that code and body,
                    // and a thrown exception becomes Failure.Exception.
                    val apiResponse = ApiResponse.of { response }
                    // Cleared before branching so every outcome, including a null body, ends the
                    // loading state.
                    _loading.value = false
                    when (apiResponse) {

                        is ApiResponse.Success<UserProfileUpdatedResponse> -> {
                            val userUpdated =  apiResponse.data
                            // A success with a null body posts nothing, leaving observers with
                            // neither an update nor an error event.
                            userUpdated?.let {
                                // The response body is dropped; only a Unit signal goes out, so
                                // fresh profile data needs a separate getUserProfile call.
                                _userDataUpdatedEvent.postValue((Event(Unit)))
                            }
                        }
                        is ApiResponse.Failure.Error ->{
                            _errorHandlerEvent.postValue(Event(ErrorHandler(apiResponse.statusCode,apiResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception ->{
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }

                override fun onFailure(call: Call<UserProfileUpdatedResponse>, throwable: Throwable) {
                    // Wrapping the throwable gives a Failure.Exception, so transport failures such
                    // as timeouts reach observers as ErrorHandler(exception = ...).
                    val failureResponse: ApiResponse<UserProfileUpdatedResponse> = ApiResponse.error(throwable)
                    _loading.value = false

                    when (failureResponse) {

                        is ApiResponse.Success<UserProfileUpdatedResponse> -> {
                            val userUpdated =  failureResponse.data
                            userUpdated?.let {
                                _userDataUpdatedEvent.postValue((Event(Unit)))
                            }
                        }
                        is ApiResponse.Failure.Error ->{
                            _errorHandlerEvent.postValue(Event(ErrorHandler(failureResponse.statusCode,failureResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception ->{
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = failureResponse.exception)))
                        }
                    }


                }
            }
        )
    }

    fun getUserProfile() {
        _loading.value = true
        // Uses the same URL as updateUserProfile.
        profileService.getUserProfile(GET_USER_PROFILE).enqueue(
            object : Callback<UserProfileData> {
                override fun onResponse(
                    call: Call<UserProfileData>,
                    response: Response<UserProfileData>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    // postValue queues the change on the main thread, so here the flag flips after
                    // this callback returns rather than immediately.
                    _loading.postValue(false)
                    when (apiResponse) {

                        is ApiResponse.Success<UserProfileData> ->{

                            val data = apiResponse.data
                            // A null body produces no event at all.
                            data?.let {
                                _userProfileEvent.postValue(Event(data))
                            }

                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(apiResponse.statusCode,apiResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }
                override fun onFailure(call: Call<UserProfileData>, throwable: Throwable) {
                    // As in the update path, the throwable becomes a Failure.Exception and is
                    // reported through the exception branch.
                    val failureResponse: ApiResponse<UserProfileData> = ApiResponse.error(throwable)
                    _loading.postValue(false)

                    when (failureResponse) {

                        is ApiResponse.Success<UserProfileData> ->{

                            val data = failureResponse.data
                            data?.let {
                                _userProfileEvent.postValue(Event(data))
                            }

                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(failureResponse.statusCode,failureResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = failureResponse.exception)))
                        }
                    }
                }
            }
        )
    }

    companion object{
        /**
         * This is evaluated once, when the companion is first accessed. MelrivoAccount.instance
         * must already hold its baseUrl by then, and later baseUrl changes are not picked up.
         */
        internal val GET_USER_PROFILE = MelrivoAccount.instance.baseUrl + "b2c/rider/profile"
    }
}
