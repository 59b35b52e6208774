/*
 * Defines the string codes that name each payment method, two SATIM status numbers, a key name,
 * and a cash label in the user's language.
 */
package com.melrivo.payment.utils

import android.annotation.SuppressLint
import java.util.Locale

class Constants {
    companion object {
        const val PAYZONE = "PAYZONE"
        const val CASH = "CASH"
        const val SATIM = "SATIM"
        const val PAYPAL = "PAYPAL"
        const val STRIPE = "STRIPE"
        const val DAHABIYA = "DAHABIYA"
        const val WALLET = "WALLET"

        const val RESERVATION = "RESERVATION"
        /**
         * order registered but not paid off
         */
        const val SATIM_ORDER_REGISTERED_NOT_PAID_OFF = 1

        const val SATIM_REQUEST_PENDING = 9

        const val PAYMENT_METHOD_OBJECT = "paymentMethodObject"

        /**
         * Worked out again on each read from the current default locale. French and Arabic get
         * their own text, and any other language gets "Cash".
         */
        @get:SuppressLint("ConstantLocale")
        val CASH_LOCALISED: String
            get() {
                val locale = Locale.getDefault().language
                return when (locale) {
                    "fr" -> "En espèces"
                    "ar" -> "السيولة النقدية"
                    else -> "Cash"
                }
            }
    }


}
