package com.melrivo.payment.viewmodels

import com.skydoves.sandwich.ApiResponse
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * callback to inherit from retrofit response to get the payment methods and validate them
 * */
internal class ValidatePaymentMethodCallback(
    private val paymentSession: PaymentSession
) : Callback<AvailablePaymentMethods> {

    /**
     * Each response ends in one listener call: onPaymentMethodValidated on success, otherwise
     * onPaymentMthodValidationFailed with a message built from MelrivoPay.instance.context. If
     * paymentListener is null the outcome is dropped. A successful response with no body calls
     * neither.
     */
    override fun onResponse(
        call: Call<AvailablePaymentMethods>,
        response: Response<AvailablePaymentMethods>
    ) {
        when (val apiResponse = ApiResponse.of { response }) {
            is ApiResponse.Success -> {
                // We have a successful response!
                apiResponse.data?.run {
                    /**
                     * check if the payment method tha user set it default not in the response ==> not valid
                     * */
                    val filtered = paymentMethod?.filter {
                        // The session's code is kept when any returned method has the same code. A
                        // null list counts as empty. If nothing is returned, the session is passed
                        // on unchanged.
                        it.code == paymentSession.paymentMethodCode
                    } ?: listOf()
                    /**
                     * if the filtered list is not empty then the set paymentMode is valid,
                     * else we take the default payment mode
                     * */
                    if (filtered.isEmpty()) {
                        /**
                         * if the payment methods list is fetched then we set the default payment method
                         * */
                        if (!paymentMethod.isNullOrEmpty()) {
                            /*
                            we take the default payment method
                             */
                            val defaultMethod =
                                paymentMethod!![this.defaultPaymentMethod]
                            // defaultPaymentMethod is read as a position in paymentMethod, not a
                            // code, so it must lie between 0 and size - 1. The session object is
                            // changed in place, and the listener receives that same object.
                            paymentSession.apply {
                                paymentMethodCode = defaultMethod.code
                                photoUrl = defaultMethod.photoUrl
                                isRefundable = defaultMethod.isRefundable
                                // Only the exact uppercase name "CASH" is swapped for the
                                // localised constant. The comparison uses toString(), so name need
                                // not be a String. Every other name is copied unchanged.
                                paymentMethodName =
                                    if (defaultMethod.name.toString() == "CASH") {
                                        Constants.CASH_LOCALISED
                                    } else defaultMethod.name.toString()
                            }
                        }
                    }

                    // this method payment is valid
                    MelrivoPay.instance.listener?.onPaymentMethodValidated(
                        paymentSession
                    )
                }
            }
            is ApiResponse.Failure.Error -> {
                // We have an error response!
                val errorHandler =
                    ErrorHandler(apiResponse.statusCode, apiResponse.errorBody).getMessage(
                        MelrivoPay.instance.context
                    )
                // The HTTP status code and error body go to ErrorHandler, so the listener gets a
                // readable message rather than the raw response.
                MelrivoPay.instance.listener?.onPaymentMthodValidationFailed(errorHandler)

            }
            // We have an exception!
            is ApiResponse.Failure.Exception -> {
                // An exception raised while building the ApiResponse is reported the same way as
                // an error response.
                val errorHandler = ErrorHandler(exception = apiResponse.exception).getMessage(
                    MelrivoPay.instance.context
                )
                MelrivoPay.instance.listener?.onPaymentMthodValidationFailed(errorHandler)
            }
        }
    }

    /**
     * Transport failures arrive here. The throwable is wrapped by ApiResponse.error, and the
     * result is reported through the same listener methods as onResponse.
     */
    override fun onFailure(call: Call<AvailablePaymentMethods>, throwable: Throwable) {
        when (val apiResponse: ApiResponse<AvailablePaymentMethods> = ApiResponse.error(throwable)) {
            is ApiResponse.Success -> {
                apiResponse.data?.run {
                    /**
                     * check if the payment method tha user set it default not in the response ==> not valid
                     * */
                    val filtered = paymentMethod?.filter {
                        it.code == paymentSession.paymentMethodCode
                    } ?: listOf()
                    /**
                     * if the filtered list is not empty then the set paymentMode is valid,
                     * else we take the default payment mode
                     * */
                    if (filtered.isEmpty()) {
                        /**
                         * if the payment methods list is fetched then we set the default payment method
                         * */
                        if (!paymentMethod.isNullOrEmpty()) {
                            /*
                            we take the default payment method
                             */
                            val defaultMethod =
                                paymentMethod!![this.defaultPaymentMethod]
                            paymentSession.apply {
                                paymentMethodCode = defaultMethod.code
                                photoUrl = defaultMethod.photoUrl
                                isRefundable = defaultMethod.isRefundable
                                paymentMethodName =
                                    if (defaultMethod.name.toString() == "CASH") {
                                        Constants.CASH_LOCALISED
                                    } else defaultMethod.name.toString()
                            }
                        }
                    }
                    // this method payment is valid
                    MelrivoPay.instance.listener?.onPaymentMethodValidated(
                        paymentSession
                    )
                }
            }
            is ApiResponse.Failure.Error -> {
                // We have an error response!
                val errorHandler =
                    ErrorHandler(apiResponse.statusCode, apiResponse.errorBody).getMessage(
                        MelrivoPay.instance.context
                    )
                MelrivoPay.instance.listener?.onPaymentMthodValidationFailed(errorHandler)
            }
            // We have an exception!
            is ApiResponse.Failure.Exception -> {
                val errorHandler = ErrorHandler(exception = apiResponse.exception).getMessage(
                    MelrivoPay.instance.context
                )
                MelrivoPay.instance.listener?.onPaymentMthodValidationFailed(errorHandler)
            }
        }
    }
}
