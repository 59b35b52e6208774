/*
 * Turns trip and delivery activity DTOs into TripAndOrderUIState values for the home activity
 * widget. Every helper first parses the raw status string into RideStatus or RemoteOrderStatus
 * with the two parse functions. It then picks a title resource, an icon and color pair, a
 * subtitle, ETA text or phone visibility from that status. toOrderModel and toRideModel combine
 * these helpers into one UI state per delivery or trip. The two filter functions remove cancelled
 * or finished entries from an ActivityDTO before mapping.
 */
package com.melrivo.home.domain.mappers

import androidx.compose.ui.graphics.Color
import com.melrivo.home.DrawableRes
import com.melrivo.home.HomeResourceIds
import com.melrivo.home.common.composables.HomeColors
import com.melrivo.home.data.remote.model.ActivityDeliveryDTO
import com.melrivo.home.data.remote.model.ActivityDTO
import com.melrivo.home.data.remote.model.ActivityTripDTO
import com.melrivo.home.data.remote.model.RemoteOrderStatus
import com.melrivo.home.data.remote.model.RideStatus
import com.melrivo.home.data.remote.model.ServiceType2
import com.melrivo.home.domain.model.ActivityType
import com.melrivo.home.domain.model.ServiceCategory
import com.melrivo.home.domain.model.TripAndOrderUIState
import kotlin.math.roundToInt

/**
 * Entries whose status fails to parse are kept, since null never equals CANCELLED. A null trips or
 * deliveries list stays null in the copy.
 */
fun ActivityDTO.filterCancelledOrders(): ActivityDTO {
    val filteredTrips = trips?.filter { it.status.parseRideStatus() != RideStatus.CANCELLED }
    val filteredDeliveries = deliveries?.filter { it.status.parseDeliveryStatus() != RemoteOrderStatus.CANCELLED }

    return this.copy(trips = filteredTrips, deliveries = filteredDeliveries)
}

/**
 * Follows the same rule as filterCancelledOrders but for FINISHED, so chaining both keeps only
 * entries that are still underway or have an unparsed status.
 */
fun ActivityDTO.filterFinishedOrders(): ActivityDTO {
    val filteredTrips = trips?.filter { it.status.parseRideStatus() != RideStatus.FINISHED }
    val filteredDeliveries =
        deliveries?.filter { it.status.parseDeliveryStatus() != RemoteOrderStatus.FINISHED }

    return this.copy(trips = filteredTrips, deliveries = filteredDeliveries)
}

/**
 * Returns the restaurant name from the payload, or an empty string when the payload, restaurant or
 * name is null.
 */
fun ActivityDeliveryDTO.getDriverName(): String {
    return payload?.restaurant?.name.orEmpty()
}

fun ActivityDeliveryDTO.isDeliveryFinished(): Boolean {
    return status.parseDeliveryStatus() == RemoteOrderStatus.FINISHED
}

fun ActivityTripDTO.isOrderFinished(): Boolean {
    return status.parseRideStatus() == RideStatus.FINISHED
}


/**
 * This is true for picked up, arrived and finished. toOrderModel uses it as showPhone, so the
 * phone shows for a finished delivery but not for ACCEPTED.
 */
fun ActivityDeliveryDTO.isInProgress(): Boolean {
    val status = status.parseDeliveryStatus()
    return status == RemoteOrderStatus.DRIVER_PICKED_UP ||
            status == RemoteOrderStatus.DRIVER_ARRIVED ||
            status == RemoteOrderStatus.FINISHED

}

// Unknown or missing status values map to null
fun String?.parseDeliveryStatus(): RemoteOrderStatus? {
    return try {
        // valueOf needs the exact constant name, so a lower-case "finished" also fails. The !!
        // turns a null receiver into an exception that the catch absorbs.
        RemoteOrderStatus.valueOf(this!!)
    } catch (e: Exception) {
        null
    }
}

/**
 * The Int is a drawable resource id. FINISHED and CANCELLED use the divider and accent colors, and
 * the active states use the card background. Any status not listed, including an unparsed one,
 * gives null.
 */
fun ActivityDeliveryDTO.getStatusIconAndColor(): Pair<Int, Color>? {
    return when (status.parseDeliveryStatus()) {
        RemoteOrderStatus.ACCEPTED -> {
            Pair(
                DrawableRes.ic_preparing_order,
                HomeColors.cardBackground,
            )
        }
        RemoteOrderStatus.DRIVER_PICKED_UP, RemoteOrderStatus.DRIVER_ARRIVED, -> {
            Pair(
                DrawableRes.ic_order_on_way,
                HomeColors.cardBackground,
            )
        }
        RemoteOrderStatus.FINISHED, -> {
            Pair(
                DrawableRes.ic_order_finished,
                HomeColors.dividerColor,
            )
        }
        RemoteOrderStatus.CANCELLED, -> {
            Pair(
                DrawableRes.ic_order_cancled,
                HomeColors.accentColor,
            )
        }
        else -> null
    }
}

/**
 * Each listed status yields the restaurant name through getDriverName. An unparsed status gives an
 * empty subtitle.
 */
fun ActivityDeliveryDTO.getActiveDriverName(): String {
    return when (status.parseDeliveryStatus()) {
        RemoteOrderStatus.ACCEPTED,
        RemoteOrderStatus.DRIVER_PICKED_UP,
        RemoteOrderStatus.DRIVER_ARRIVED,
        RemoteOrderStatus.FINISHED,
        RemoteOrderStatus.CANCELLED -> getDriverName()
        else -> ""
    }
}

fun ActivityDeliveryDTO.getEtaText(): String {
    val finalString = when (status.parseDeliveryStatus()) {
        RemoteOrderStatus.ACCEPTED -> {
            // ACCEPTED shows the preparation ETA as given, so a missing value reads "0 min".
            payload?.preparationEta.let { eta ->
                "${eta ?: 0} min"
            }
        }

        RemoteOrderStatus.DRIVER_PICKED_UP -> {
            // roundToInt rounds to the nearest whole number, so 7.6 becomes "8 min". It throws on
            // NaN, which runCatching turns into 0, and a missing ETA is null and also prints as "0
            // min".
            runCatching { payload?.arrivalEta?.roundToInt() }.getOrDefault(0).let { eta ->
                "${eta ?: 0} min"
            }
        }

        else -> {
            ""
        }
    }
    return finalString
}

/**
 * Returns the string resource id for the delivery title. An unparsed status returns null, which
 * toOrderModel stores as titleResId.
 */
fun ActivityDeliveryDTO.getStatusTextRes(): Int? {
    return when (status.parseDeliveryStatus()) {
        RemoteOrderStatus.ACCEPTED -> HomeResourceIds.OngoingActivityWidgetV2_Order_status_in_home_Preparing_Order
        RemoteOrderStatus.DRIVER_PICKED_UP -> HomeResourceIds.OngoingActivityWidgetV2_Order_status_in_home_Order_on_the_way
        RemoteOrderStatus.DRIVER_ARRIVED -> TODO()
        RemoteOrderStatus.FINISHED -> HomeResourceIds.OngoingActivityWidgetV2_Order_status_in_home_order_arrived
        RemoteOrderStatus.CANCELLED -> HomeResourceIds.OngoingActivityWidgetV2_Order_status_in_home_order_cancelled
        else -> null
    }
}

/**
 * RESTAURANT maps to FOOD, and both STORE and DARK_STORE map to MARKET. A missing payload,
 * restaurant or store type gives null.
 */
fun ActivityDeliveryDTO.getServiceType(): ServiceCategory? {
    return when (this.payload?.restaurant?.storeType) {
        ServiceType2.RESTAURANT -> ServiceCategory.FOOD
        ServiceType2.STORE -> ServiceCategory.MARKET
        ServiceType2.DARK_STORE -> ServiceCategory.MARKET
        else -> null
    }
}

/**
 * Only ACCEPTED and DRIVER_ARRIVED count. toRideModel uses this as showPhone, so the phone is
 * hidden while searching and after the ride starts.
 */
fun ActivityTripDTO.isDriverAssigned(): Boolean {
    val status = status.parseRideStatus()
    return status == RideStatus.ACCEPTED || status == RideStatus.DRIVER_ARRIVED
}

// Unknown or missing status values map to null
fun String?.parseRideStatus(): RideStatus? {
    return try {
        RideStatus.valueOf(this!!)
    } catch (e: Exception) {
        null
    }
}

/**
 * The when has no else, so it must cover every RideStatus constant plus null, and a new constant
 * needs its own branch here. SEARCHING and ACCEPTED share the car icon.
 */
fun ActivityTripDTO.getRideIconAndColor(): Pair<Int, Color>? {
    return when (status.parseRideStatus()) {
        RideStatus.SEARCHING,
        RideStatus.ACCEPTED,
        -> {
            Pair(
                DrawableRes.ic_home_ride_car,
                HomeColors.cardBackground,
            )
        }
        RideStatus.DRIVER_ARRIVED -> {
            Pair(
                DrawableRes.ic_processing_order,
                HomeColors.cardBackground,
            )
        }
        RideStatus.STARTED -> {
            Pair(
                DrawableRes.ic_home_trip_started,
                HomeColors.cardBackground,
            )
        }
        RideStatus.FINISHED -> {
            Pair(
                DrawableRes.ic_home_flag,
                HomeColors.dividerColor,
            )
        }
        RideStatus.CANCELLED -> {
            Pair(
                DrawableRes.ic_order_cancled,
                HomeColors.accentColor,
            )
        }
        null -> null
    }
}

/**
 * Builds a car description as "model brand, plate" with blanks for missing parts, so model M,
 * brand B and plate P give "M B, P". It uses the same statuses as isDriverAssigned and is empty
 * otherwise or when there is no car.
 */
fun ActivityTripDTO.getPickupAddress(): String {
    val status = status.parseRideStatus()
    return if (status == RideStatus.ACCEPTED || status == RideStatus.DRIVER_ARRIVED) {
        val car = payload?.car
        car?.let {
            "${it.model ?: ""} ${it.brand ?: ""}, ${it.plate ?: ""}"
        } ?: ""
    } else ""
}

/**
 * Only a STARTED ride shows an ETA. arrivalEta is divided by 60, so 600 gives "10 min", and a
 * missing value gives "0 min".
 */
fun ActivityTripDTO.getEtaMinutesText(): String {
    val status = status.parseRideStatus()
    return if (status == RideStatus.STARTED) {
        val minutes = (payload?.arrivalEta ?: 0) / 60
        "$minutes min"
    } else ""
}

/**
 * CANCELLED has no title resource and returns null, the same as an unparsed status.
 */
fun ActivityTripDTO.getRideStatusTextRes(): Int? {
    return when (status.parseRideStatus()) {
        RideStatus.SEARCHING -> HomeResourceIds.OngoingActivityWidgetV2_Ride_status_in_home_looking_for_a_driver
        RideStatus.ACCEPTED -> HomeResourceIds.OngoingActivityWidgetV2_Ride_status_in_home_driver_on_the_way
        RideStatus.DRIVER_ARRIVED -> HomeResourceIds.OngoingActivityWidgetV2_Ride_status_in_home_driver_arrived
        RideStatus.STARTED -> HomeResourceIds.ongoing_activity_widgetv2_ride_status_in_home_ride_started
        RideStatus.FINISHED -> HomeResourceIds.OngoingActivityWidgetV2_Ride_status_in_home_ride_completed
        RideStatus.CANCELLED -> null
        null -> null
    }
}

/**
 * Combines the delivery helpers into one UI state. The raw status string is passed through
 * unparsed, and a null order id becomes an empty string.
 */
fun ActivityDeliveryDTO.toOrderModel(): TripAndOrderUIState {
    return TripAndOrderUIState(
        image = payload?.restaurant?.logo,
        titleResId = getStatusTextRes(),
        subtitle = getActiveDriverName(),
        phone = payload?.driverPhone.orEmpty(),
        time = getEtaText(),
        showPhone = isInProgress(),
        id = order.orEmpty(),
        activityType = ActivityType.DELIVERY,
        storeType = getServiceType(),
        statusIcRes = getStatusIconAndColor(),
        status = status
    )
}

/**
 * Does the same for rides, but sets no image or storeType. The subtitle holds the car description
 * from getPickupAddress.
 */
fun ActivityTripDTO.toRideModel(): TripAndOrderUIState {
    return TripAndOrderUIState(
        titleResId = getRideStatusTextRes(),
        subtitle = getPickupAddress(),
        phone = payload?.driverPhone.orEmpty(),
        time = getEtaMinutesText(),
        showPhone = isDriverAssigned(),
        id = trip.orEmpty(),
        activityType = ActivityType.TRIP,
        statusIcRes = getRideIconAndColor(),
        status = status
    )
}
