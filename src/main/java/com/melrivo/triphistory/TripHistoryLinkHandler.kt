/*
 * Handles routing into trip history: supportedHosts returns the two entries of deepLinkPaths.
 * handleLink accepts every link and does nothing else. handleData opens trip details for a tripId
 * using the singleton's context.
 */
package com.melrivo.triphistory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.link_handler.LinkHandler
import com.melrivo.triphistory.ui.TripDetailsActivity

@StabilityInferred(parameters = 0)
class TripHistoryLinkHandler : LinkHandler {
    private val deepLinkPaths: List<String> =
        listOf(
            "MelrivoRideHistory",
            "https://www.rides.example/ride/trips",
        )

    override val supportedHosts: List<String> get() = deepLinkPaths

    override suspend fun handleLink(
        parent: Activity,
        link: Uri,
    ): Boolean {
        // Reports every link as handled without reading parent or link.
        return true
    }

    override suspend fun handleData(data: Map<String, String>): Boolean {
        val tripId = data["tripId"]
        // A missing tripId opens nothing, yet the call still returns true.
        tripId?.let { openTripDetails(it) }
        return true
    }

    private fun openTripDetails(tripId: String) {
        val intent =
            TripDetailsActivity.createIntentWithId(
                context = TripHistory.requireInstance().context,
                tripID = tripId,
            )
        // The stored context may not be an Activity, and this flag lets startActivity launch from
        // such a context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        TripHistory.requireInstance().context.startActivity(intent)
    }
}
