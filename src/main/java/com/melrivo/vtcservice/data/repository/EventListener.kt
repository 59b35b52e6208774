/*
 * Callbacks for connecting, errors and trip status changes; implementers must handle all three.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.model.TripStatus

interface EventListener {
    fun onConnect()
    fun onError()
    fun onTripStatusUpdate(tripStatus: TripStatus)
}
