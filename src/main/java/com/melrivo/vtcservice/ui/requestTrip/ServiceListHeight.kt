package com.melrivo.vtcservice.ui.requestTrip

import androidx.annotation.DimenRes

/** The collapsed service list height: a dimension resource until the list reports its height in pixels. */
sealed class ServiceListHeight {
    data class Resource(@DimenRes val resId: Int) : ServiceListHeight()

    data class Pixels(val value: Int) : ServiceListHeight()
}
