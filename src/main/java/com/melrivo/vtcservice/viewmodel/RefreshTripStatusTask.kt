/*
 * Enqueues an active-trip request through the view model's trip service, with a callback that also
 * holds this task.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.vtcservice.test.EspressoIdlingResource

internal class RefreshTripStatusTask constructor(private val viewModel: TripFlowViewModel) : Runnable {

    override fun run() {
        EspressoIdlingResource.increment()
        try {
            val callback =
                RefreshTripStatusCallback(this.viewModel, this)
            viewModel.tripService.getActiveTrip()
                .enqueue(callback)
        } finally {
            // This runs in finally, so a throwing call cannot leave the idling counter raised.
            EspressoIdlingResource.decrement()
        }
    }
}
