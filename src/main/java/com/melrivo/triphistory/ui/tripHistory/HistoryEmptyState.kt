/*
 * History variant of the trip-history fragment: history empty-state title and subtitle strings,
 * and a trip load with isEmpty false.
 */
package com.melrivo.triphistory.ui.tripHistory

import com.melrivo.triphistory.StringResources

class HistoryEmptyState : BaseTripHistoryFragment() {

    override val subtitle: String
        get() = getString(StringResources.ride_history_empty_state_description)

    override val title: String
        get() = getString(StringResources.ride_history_empty_state_title)

    override fun initDependencies() {
        // Restricts the load to trips whose status is FINISHED.
        pagingViewModel.loadTrips(
            isEmpty = false,
            tripStatus = "FINISHED",
        )
    }
}
