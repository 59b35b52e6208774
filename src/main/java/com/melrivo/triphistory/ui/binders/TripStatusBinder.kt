/*
 * Maps trip status strings to string, colour and drawable resource IDs, and formats a trip's date
 * and time for display. The three status mappers use the same groups of statuses: pending, booked,
 * canceled and finished, plus a fallback branch for anything unlisted. The date and time
 * formatters pick one timestamp from the Trips model by a fixed priority and pass it to
 * DateFormatUtil.formatTimestamp. A booked trip tries confirmedDate and then bookedFor; every trip
 * then tries requestedAt and then createdAt. Empty timestamps are skipped, and if all are empty a
 * placeholder string is returned.
 */
package com.melrivo.triphistory.ui.binders

import android.content.Context
import com.melrivo.triphistory.R
import com.melrivo.triphistory.util.DateFormatUtil
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.capitalizeWords

internal object TripStatusBinder {
    /**
     * Matching is exact and case-sensitive, so "finished" or any unlisted status falls to else and
     * shows the same completed text as FINISHED.
     */
    fun statusText(tripStatus: String): Int {
        return when (tripStatus) {
            "PENDING",
            "BOOK_UNCONFIRMED" -> R.string.pending

            "ACCEPTED",
            "BOOK_CONFIRMED",
            "CONFIRMED",
            "BOOK_ASSIGNED",
            "BOOK_ACCEPTED",
            -> R.string.booked

            "BOOK_DECLINED",
            "RIDER_CANCELED",
            "DRIVER_CANCELED",
            "DRIVER_COMING_CANCELED",
            "DRIVER_COMING_RIDER_CANCELED",
            "NO_DRIVER_AVAILABLE",
            -> R.string.canceled

            "FINISHED_CANCELED",
            "FINISHED",
            -> R.string.completed

            else -> R.string.completed
        }
    }

    /**
     * Unlike statusText, an unrecognised status gets its own greyscale colour rather than the
     * completed colour, so text and colour can disagree for unknown values.
     */
    fun statusColor(tripStatus: String): Int {
        return when (tripStatus) {
            "BOOK_UNCONFIRMED",
            "PENDING",
            -> R.color.brand_600_p

            "BOOK_ACCEPTED",
            "ACCEPTED",
            "BOOK_CONFIRMED",
            "CONFIRMED",
            "BOOK_ASSIGNED",
            -> R.color.information_600

            "BOOK_DECLINED",
            "RIDER_CANCELED",
            "DRIVER_CANCELED",
            "DRIVER_COMING_CANCELED",
            "DRIVER_COMING_RIDER_CANCELED",
            "NO_DRIVER_AVAILABLE",
            -> R.color.negative_500_p

            "FINISHED_CANCELED",
            "FINISHED",
            -> R.color.positive_400

            else -> R.color.greyscale_500
        }
    }

    /**
     * An unknown status shares the check icon used for finished trips.
     */
    fun statusIcon(tripStatus: String): Int {
        return when (tripStatus) {
            "BOOK_UNCONFIRMED",
            "PENDING",
            -> R.drawable.ic_estimate

            "BOOK_ACCEPTED",
            "ACCEPTED",
            "BOOK_CONFIRMED",
            "CONFIRMED",
            "BOOK_ASSIGNED",
            -> R.drawable.ic_calendar

            "BOOK_DECLINED",
            "RIDER_CANCELED",
            "DRIVER_CANCELED",
            "DRIVER_COMING_CANCELED",
            "DRIVER_COMING_RIDER_CANCELED",
            "NO_DRIVER_AVAILABLE",
            -> R.drawable.ic_close_normal

            "FINISHED_CANCELED",
            "FINISHED",
            -> R.drawable.ic_check

            else -> R.drawable.ic_check
        }
    }

    /**
     * Returns its argument unchanged; both formatters below route trip.isBooked through it.
     */
    fun isBooked(isTripBooked: Boolean): Boolean {
        return isTripBooked
    }

    /**
     * Example: a booked trip with an empty confirmedDate but a set bookedFor formats bookedFor.
     * The same trip with isBooked false skips both and uses requestedAt, or createdAt if that is
     * empty.
     */
    internal fun formatTripDate(context: Context, trip: Trips, pattern: String): String {
        val formattedTripDate =
            when {
                isBooked(trip.isBooked) && trip.confirmedDate.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.confirmedDate, pattern)
                isBooked(trip.isBooked) && trip.bookedFor.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.bookedFor, pattern)
                trip.requestedAt.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.requestedAt, pattern)
                trip.createdAt.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.createdAt, pattern)
                else -> context.getString(R.string.placeholder)
            }
        // Capitalisation runs on whichever branch was taken, the placeholder included.
        return formattedTripDate.capitalizeWords()
    }

    /**
     * Same timestamp priority as formatTripDate, but with the fixed HH:mm pattern and no
     * capitalising of the result.
     */
    internal fun formatTripTime(context: Context, trip: Trips): String {
        return when {
            isBooked(trip.isBooked) && trip.confirmedDate.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.confirmedDate, "HH:mm")
            isBooked(trip.isBooked) && trip.bookedFor.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.bookedFor, "HH:mm")
            trip.requestedAt.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.requestedAt, "HH:mm")
            trip.createdAt.isNotEmpty() -> DateFormatUtil.formatTimestamp(trip.createdAt, "HH:mm")
            else -> context.getString(R.string.placeholder)
        }
    }
}
