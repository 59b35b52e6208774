package com.melrivo.vtcservice.ui.requestTrip

import androidx.annotation.DrawableRes

/**
 * The icon of the selected payment method: a drawable of the app or an image the backend names.
 */
sealed class PaymentMethodIcon {
    data class LocalDrawable(@DrawableRes val resId: Int) : PaymentMethodIcon()

    data class IconUrl(val url: String) : PaymentMethodIcon()
}
