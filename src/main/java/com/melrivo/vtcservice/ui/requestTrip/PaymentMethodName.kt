package com.melrivo.vtcservice.ui.requestTrip

import androidx.annotation.StringRes

/**
 * The label of the selected payment method: a string resource (e.g. "select a method") or the
 * method's own name.
 */
sealed class PaymentMethodName {
    data class ResourceString(@StringRes val resId: Int) : PaymentMethodName()

    data class CustomName(val name: String) : PaymentMethodName()
}
