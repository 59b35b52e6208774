/*
 * Booking variant of the trip-history fragment: booking empty-state title and subtitle strings,
 * and a paging-view-model trip load with isEmpty true.
 */
package com.melrivo.triphistory.ui.tripHistory

import com.melrivo.triphistory.StringResources

class BookingEmptyState : BaseTripHistoryFragment() {

    override val subtitle: String
        get() = getString(StringResources.ride_booking_empty_state_description)

    override val title: String
        get() = getString(StringResources.ride_booking_empty_state_title)

    override fun initDependencies() {
        pagingViewModel.loadTrips(isEmpty = true)
    }
}
