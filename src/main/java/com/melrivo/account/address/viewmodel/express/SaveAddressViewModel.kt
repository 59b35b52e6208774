/*
 * Sends new and edited addresses to the server through two Repository calls. Each call is queued
 * with Retrofit's enqueue and routed through Sandwich's ApiResponse. A successful create signals a
 * Unit event on saveSuccess, and a successful edit signals one on updateSuccess; both report
 * failures to one shared error LiveData. Unlike the other address view models, it keeps no loading
 * flag, so any progress state belongs to the caller. All callbacks use postValue, so they can post
 * from whichever thread Retrofit delivers them on.
 */
package com.melrivo.account.address.viewmodel.express

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import com.melrivo.account.address.model.BasicResponse
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveAddressViewModel(
    private val repository: Repository,
) : ViewModel() {
    /**
     * Shared by saveAddress and updateAddress. An error event alone does not say which of the two
     * requests failed.
     */
    private val errorMutable: MutableLiveData<Event<ApiError>> = MutableLiveData()
    val error: LiveData<Event<ApiError>> get() = errorMutable
    /**
     * Carries no payload: observers learn only that a save succeeded, not what the server
     * returned.
     */
    private val saveSuccessMutable: MutableLiveData<Event<Unit>> = MutableLiveData()
    val saveSuccess: LiveData<Event<Unit>> get() = saveSuccessMutable
    private val updateSuccessMutable: MutableLiveData<Event<Unit>> = MutableLiveData()
    val updateSuccess: LiveData<Event<Unit>> get() = updateSuccessMutable
    fun saveAddress(saveAddressRequest: SaveAddressRequest) {
        repository.createSaveAddressCall(saveAddressRequest = saveAddressRequest)
            .enqueue(object : Callback<BasicResponse> {
                @SuppressLint("NullSafeMutableLiveData")
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    ApiResponse.of {
                        response
                    }.onSuccess {
                        // Success here needs both a 2xx status and a non-null body. A 2xx reply
                        // with no body posts nothing at all, neither success nor error.
                        data?.let {
                            saveSuccessMutable.postValue(Event(Unit))
                        }
                    }.onError {
                        // Non-2xx replies keep their status code and raw error body for the
                        // observer to interpret.
                        errorMutable.postValue(
                            Event(
                                ApiError(statusCode = statusCode, errorResponseBody = errorBody)
                            )
                        )
                    }.onException {
                        errorMutable.postValue(
                            Event(
                                ApiError(exception = exception)
                            )
                        )
                    }
                }

                @SuppressLint("NullSafeMutableLiveData")
                override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                    // ApiResponse.error turns the throwable into an exception response, so it
                    // lands in onException and is reported with the exception alone.
                    ApiResponse.error<BasicResponse>(
                        throwable
                    ).onSuccess {
                        data?.let {
                            saveSuccessMutable.postValue(Event(Unit))
                        }
                    }.onError {
                        errorMutable.postValue(
                            Event(
                                ApiError(statusCode = statusCode, errorResponseBody = errorBody)
                            )
                        )
                    }.onException {
                        errorMutable.postValue(
                            Event(
                                ApiError(exception = exception)
                            )
                        )
                    }
                }
            })
    }

    fun updateAddress(saveAddressRequest: SaveAddressRequest) {
        // Takes the same request type as saveAddress; only the repository call and the LiveData
        // signalled on success differ.
        repository.createUpdateAddressCall(saveAddressRequest = saveAddressRequest)
            .enqueue(object : Callback<BasicResponse> {
                @SuppressLint("NullSafeMutableLiveData")
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    ApiResponse.of {
                        response
                    }.onSuccess {
                        // As in saveAddress, a successful status with a null body emits no event.
                        data?.let {
                            updateSuccessMutable.postValue(Event(Unit))
                        }
                    }.onError {
                        errorMutable.postValue(
                            Event(
                                ApiError(statusCode = statusCode, errorResponseBody = errorBody)
                            )
                        )
                    }.onException {
                        errorMutable.postValue(
                            Event(
                                ApiError(exception = exception)
                            )
                        )
                    }
                }

                @SuppressLint("NullSafeMutableLiveData")
                override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                    // Failures without an HTTP response reach the shared error LiveData, where
                    // they cannot be told apart from a failed save.
                    ApiResponse.error<BasicResponse>(
                        throwable
                    ).onSuccess {
                        data?.let {
                            updateSuccessMutable.postValue(Event(Unit))
                        }
                    }.onError {
                        errorMutable.postValue(
                            Event(
                                ApiError(statusCode = statusCode, errorResponseBody = errorBody)
                            )
                        )
                    }.onException {
                        errorMutable.postValue(
                            Event(
                                ApiError(exception = exception)
                            )
                        )
                    }
                }
            })
    }
}
