/*
 * Turns the result of a payment status request into view model events, and checks again when the
 * backend returns remote code 1 or 9. Both Retrofit callbacks wrap their input in a sandwich
 * ApiResponse and handle it the same way. A body with a false status flag, or a final non-success
 * code, ends polling with an error event. Codes 1 and 9 schedule another check through a Handler,
 * and a success code publishes the StatusResponse. Polling state lives in the view model's
 * checkStatusRetryCount, which this class raises on each retry and resets to 0 when it stops. Each
 * scheduled runnable calls viewModel.checkStatusPayment() to send the next request.
 */
package com.melrivo.payment.viewmodels

import android.os.Handler
import com.skydoves.sandwich.ApiResponse
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * viewModel is public so the retry runnables can reach checkStatusPayment().
 * delayCheckPaymentStatus is the wait in milliseconds before a retry for codes 1 and 9.
 */
class CheckStatusPaymentCallback(
    val viewModel: PaymentModeViewModel,
    private val delayCheckPaymentStatus: Long
) : Callback<PaymentResponse> {
    override fun onResponse(
        call: Call<PaymentResponse>,
        response: Response<PaymentResponse>
    ) {
        // ApiResponse.of gives Success for a 2xx reply, Failure.Error for a non-2xx reply, and
        // Failure.Exception if producing the response throws.
        val apiResponse = ApiResponse.of { response }
        when (apiResponse) {
            is ApiResponse.Success -> {
                val series = apiResponse.data
                // A successful reply with no body posts nothing, so the loading event and the
                // retry counter stay as they were.
                series?.let {
                    // A false status flag ends polling at once and shows the backend message as an
                    // HTTP-style error.
                    if (!it.status) {
                        // Check Payment Status Failed
                        viewModel.checkStatusRetryCount = 0
                        viewModel._loadingPaymentMethods.postValue(Event(false))
                        viewModel._errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    backEndMessage = it.message?.localizedString(),
                                    httpError = true
                                )
                            )
                        )
                    } else {
                        val statusResponse: StatusResponse? = it.statusResponse
                        // Codes 1 and 9 schedule another check while fewer than five retries have
                        // run. For example, counts 0 to 4 each schedule a retry and add one, and
                        // at 5 the code falls through to the final handling below.
                        if(statusResponse?.remoteStatusCode?.toInt() == 1 || statusResponse?.remoteStatusCode?.toInt() == 9){
                            if(viewModel.checkStatusRetryCount < 5) {
                                viewModel.checkStatusRetryCount++
                                Handler().postDelayed(
                                    CheckStatusPaymentOnResponseRetryRunnable(this),
                                    delayCheckPaymentStatus
                                )
                                // Returning here keeps the loading state on and skips the reset,
                                // so the count builds up across consecutive polls.
                                return
                            }
                        }
                        // Reached when polling ends, either on a final code or after five retries,
                        // so the next polling sequence starts from zero.
                        viewModel.checkStatusRetryCount = 0
                        viewModel._loadingPaymentMethods.postValue(Event(false))
                        // Only a code equal to CodeStatus.SUCCESSFULLY.code publishes the
                        // StatusResponse. Any other code, including a missing one, shows the
                        // backend message as an error.
                        when (it.statusResponse?.remoteStatusCode?.toInt()) {
                            CodeStatus.SUCCESSFULLY.code -> {
                                it.statusResponse?.let { statusResponse ->
                                    viewModel._paymentStatusEvent.postValue(
                                        Event(
                                            statusResponse
                                        )
                                    )
                                }
                            }
                            else -> {
                                viewModel._errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            backEndMessage = it.message?.localizedString(),
                                            httpError = true
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            is ApiResponse.Failure.Error -> {
                // A non-2xx reply turns off loading and passes the HTTP status code and error body
                // to ErrorHandler. The retry counter is not changed here.
                viewModel._loadingPaymentMethods.postValue(Event(false))
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            statusCode = apiResponse.statusCode,
                            errorResponse = apiResponse.errorBody
                        )
                    )
                )
            }
            is ApiResponse.Failure.Exception -> {
                (apiResponse as ApiResponse.Failure.Exception).exception.printStackTrace()
                Timber.d("Testing...")
                // This retry uses a fixed delay rather than delayCheckPaymentStatus and does not
                // count toward the five-retry limit. The error event below is posted while loading
                // stays on and the next check is already scheduled.
                Handler().postDelayed(
                    CheckStatusPaymentOnResponseExceptionRunnable(this),
                    3500
                ) //Check the payment status again after 3.5 seconds
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            exception = apiResponse.exception
                        )
                    )
                )
            }
        }
    }

    override fun onFailure(
        call: Call<PaymentResponse>,
        throwable: Throwable
    ) {
        // ApiResponse.error wraps the throwable as a failure result. The branches below then
        // mirror onResponse, using the OnFailure runnables for rescheduling.
        val apiResponse = ApiResponse.error<PaymentResponse>(throwable)
        when (apiResponse) {
            is ApiResponse.Success -> {
                val series = apiResponse.data
                series?.let {
                    if (!it.status) {
                        // Check Payment Status Failed
                        viewModel.checkStatusRetryCount = 0
                        viewModel._loadingPaymentMethods.postValue(Event(false))
                        viewModel._errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    backEndMessage = it.message?.localizedString(),
                                    httpError = true
                                )
                            )
                        )
                    } else {

                        val statusResponse: StatusResponse? = it.statusResponse
                        // Same retry rule as onResponse: codes 1 or 9 reschedule while
                        // checkStatusRetryCount is below 5, using delayCheckPaymentStatus as the
                        // wait.
                        if(statusResponse?.remoteStatusCode?.toInt() == 1 || statusResponse?.remoteStatusCode?.toInt() == 9){
                            if(viewModel.checkStatusRetryCount < 5) { //Five attempts max
                                viewModel.checkStatusRetryCount++
                                Handler().postDelayed(
                                    CheckStatusPaymentOnFailureRetryRunnable(this),
                                    delayCheckPaymentStatus
                                )
                                return
                            }
                        }

                        // Polling is over at this point, so the counter is cleared and loading is
                        // turned off before the outcome is posted.
                        viewModel.checkStatusRetryCount = 0
                        viewModel._loadingPaymentMethods.postValue(Event(false))
                        // A success code posts the StatusResponse; every other code becomes a
                        // backend-message error.
                        when (it.statusResponse?.remoteStatusCode?.toInt()) {
                            CodeStatus.SUCCESSFULLY.code -> {
                                it.statusResponse?.let { statusResponse ->
                                    viewModel._paymentStatusEvent.postValue(
                                        Event(
                                            statusResponse
                                        )
                                    )
                                }
                            }
                            else -> {
                                viewModel._errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            backEndMessage = it.message?.localizedString(),
                                            httpError = true
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            is ApiResponse.Failure.Error -> {
                // Carries the HTTP status code and error body into ErrorHandler and leaves the
                // retry counter as it is.
                viewModel._loadingPaymentMethods.postValue(Event(false))
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            statusCode = apiResponse.statusCode,
                            errorResponse = apiResponse.errorBody
                        )
                    )
                )
            }
            is ApiResponse.Failure.Exception -> {
                (apiResponse as ApiResponse.Failure.Exception).exception.printStackTrace()
                Timber.d("Testing...")
                // A fixed-delay recheck that bypasses the retry counter, followed by an error
                // event that carries the exception.
                Handler().postDelayed(
                    CheckStatusPaymentOnFailureExceptionRunnable(this),
                    3500 //Check the payment status again after 3.5 seconds
                )
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            exception = apiResponse.exception
                        )
                    )
                )
            }
        }
    }
}
