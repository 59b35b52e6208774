package com.melrivo.payment.viewmodels

import android.os.Handler

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

import timber.log.Timber

/**
 * Error action for `checkStatusIndirectProcess()`.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 */
internal class CheckStatusIndirectErrorAction(
    private val viewModel: EPayModeViewModel
) : (YError) -> Unit {

    /**
     * Invokes the action on the instance of [YError].
     *
     * If [YError.exception] is not null, retry the [EPayModeViewModel.checkStatusIndirectTransaction]
     * after 3500ms delay and emit [EPayModeViewModel.errorHandlerEvent] with [ErrorHandler].
     * Otherwise, if [YError.responseBody] and [YError.statusCode]
     * are not null, set [EPayModeViewModel.loadingPaymentMethods] and emit
     * [EPayModeViewModel.errorHandlerEvent] with [ErrorHandler].
     * If none of the latter conditions are satisfied, the retry count is reset and an
     * [ErrorHandler] with [ErrorHandler.restartFlow] set is emitted
     * along with [EPayModeViewModel.errorHandlerEvent].
     *
     * @param error [YError] emitted by [PaymentRepository].
     */
    override fun invoke(error: YError) {
        // Runs before any branch, so every error releases one idling count.
        EspressoIdlingResource.decrement()
        // With an exception, the check is retried after 3500 ms; this branch does not change
        // checkStatusRetryCount.
        error.exception?.let {
            Timber.d("Testing...")
            // Handler() with no argument uses the current thread's Looper, so this must run on a
            // thread that has one.
            Handler().postDelayed({
                viewModel.checkStatusIndirectTransaction()
            }, 3500)
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        yError = error,
                        goToFailureScreen = false
                    )
                )
            )
        }
            ?: if (error.responseBody != null && error.statusCode != null) {
                // A server reply with a body and status code ends the check: loading stops, the
                // error is non-critical and nothing retries.
                viewModel._loadingPaymentMethods.postValue(Event(false))
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            yError = error,
                            goToFailureScreen = false,
                        )
                    )
                )
            } else {
                // Any other error resets the retry count for the next check and asks the UI to
                // restart the flow.
                viewModel._loadingPaymentMethods.postValue(Event(false))
                viewModel.checkStatusRetryCount = 0
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            yError = error,
                            goToFailureScreen = true,
                        )
                    )
                )
            }
    }
}
