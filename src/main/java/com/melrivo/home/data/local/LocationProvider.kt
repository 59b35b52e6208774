package com.melrivo.home.data.local

import com.melrivo.home.data.local.model.Location2

/**
 * Returns a non-null Location2, so callers always receive some location.
 */
interface LocationProvider {
    fun getLocation(): Location2
}
