/*
 * Abstract base view model that publishes payment UI signals as observable streams, most wrapped
 * in Event, while subclasses supply the payment actions such as receipt email, method selection,
 * URL request, status check and PDF link. Each stream pairs a writable MutableLiveData with a
 * read-only LiveData over the same instance. LoadingState and the companion flag are process-wide,
 * shared by all instances. finishAndCheckStatus ties the pieces together by emitting completion
 * and then starting the status check.
 */
package com.melrivo.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

abstract class PaymentViewModel : ViewModel() {
    /**
     * As an object, one loading stream is shared by every subclass and instance; postValue lets
     * any thread set it, and several quick posts may be merged so observers see only the last.
     */
    object LoadingState {
        private val mutableLoading = MutableLiveData<Event<Boolean>>()
        val loading: LiveData<Event<Boolean>> = mutableLoading

        fun setLoading(value: Boolean) = mutableLoading.postValue(Event(value))
    }

    /**
     * Both sides are public, so subclasses and outside code can write the mutable field while
     * views observe the LiveData one.
     */
    val mutableErrors = MutableLiveData<Event<ErrorHandler>>()
    val errors: LiveData<Event<ErrorHandler>> = mutableErrors

    val mutableFlag = MutableLiveData<Event<Boolean>>()
    val flag: LiveData<Event<Boolean>> = mutableFlag

    val mutableText = MutableLiveData<Event<String>>()
    val text: LiveData<Event<String>> = mutableText

    val mutableMessage = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = mutableMessage

    val mutableSubtitle = MutableLiveData<Event<String>>()
    val subtitle: LiveData<Event<String>> = mutableSubtitle

    val mutableStatus = MutableLiveData<Event<StatusResponse>>()
    val status: LiveData<Event<StatusResponse>> = mutableStatus

    val mutableCompletion = MutableLiveData<Event<Unit>>()
    val completion: LiveData<Event<Unit>> = mutableCompletion

    val mutableDone = MutableLiveData<Event<Unit>>()
    val done: LiveData<Event<Unit>> = mutableDone

    val mutableAction = MutableLiveData<Event<ViewState>>()
    val action: LiveData<Event<ViewState>> = mutableAction

    val mutableRefresh = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> = mutableRefresh

    val mutableDetails = MutableLiveData<Event<Cards>>()
    val details: LiveData<Event<Cards>> = mutableDetails

    /**
     * Holds a plain Boolean rather than an Event, so the latest value acts as state for any
     * observer.
     */
    val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = mutableEnabled

    val mutablePaymentMethodsResult = MutableLiveData<Event<List<PaymentMethod>>>()
    val paymentMethodsResult: LiveData<Event<List<PaymentMethod>>> = mutablePaymentMethodsResult

    val mutableCount = MutableLiveData<Event<Int?>>()
    val count: LiveData<Event<Int?>> = mutableCount

    /**
     * Both members are private and no shown code sets or reads them.
     */
    private val mutableAvailable = MutableLiveData<Event<Boolean>>()
    private val available: LiveData<Event<Boolean>> = mutableAvailable

    val mutableProvider = MutableLiveData<Event<TransactionData>>()
    val provider: LiveData<Event<TransactionData>> = mutableProvider

    val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = mutableNavigation

    val mutableClose = MutableLiveData<Event<Unit>>()
    val close: LiveData<Event<Unit>> = mutableClose

    val mutableResult = MutableLiveData<Event<BasicResponse>>()
    val result: LiveData<Event<BasicResponse>> = mutableResult

    val mutableReady = MutableLiveData<Boolean>()
    val ready: LiveData<Boolean> = mutableReady

    val mutableErrorText = MutableLiveData<Event<String>>()
    val errorText: LiveData<Event<String>> = mutableErrorText

    companion object {
        /**
         * Kept in the companion, so one value is shared across every instance in the process; no
         * shown code reads it.
         */
        private var paymentFinished = false

        /** Marks the current payment flow as finished for every view model of the process. */
        fun setPaymentFinished(finished: Boolean) {
            paymentFinished = finished
        }
    }

    /**
     * Starts at 0 while paymentMethods starts as null, and shown code never checks the index
     * against the list size.
     */
    var selectedIndex: Int = 0
    var paymentMethods: List<PaymentMethod>? = null

    abstract fun sendEmailForReceipt(email: String)
    abstract fun onPaymentMethodSelected(
        transaction: TransactionData? = null,
        paymentMethod: PaymentMethod? = null,
        refundable: Boolean = false,
        hybrid: Boolean = false
    )

    abstract fun requestURL()
    /**
     * The default of 5_000L applies when callers omit the argument, as finishAndCheckStatus does.
     */
    abstract fun checkStatusIndirectTransaction(timeout: Long = 5_000L)
    abstract fun generatePDFLink()

    /**
     * Assigning value directly must happen on the main thread, and completion observers are
     * notified before the status check begins.
     */
    fun finishAndCheckStatus() {
        mutableCompletion.value = Event(Unit)
        checkStatusIndirectTransaction()
    }
}
