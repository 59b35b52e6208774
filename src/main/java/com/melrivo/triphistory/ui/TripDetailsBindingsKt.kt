/*
 * Fills the trip details screen from a Trips object. bindTrip is the entry point and calls the
 * other binders in order: the trip id, the date and status header, the service name with driver
 * and car, the route list, and the invoice request button. Status strings decide most of the
 * visibility choices. The helpers formatCar, canCallDriver and buildAddressList compute the plain
 * values that the binders display.
 */
package com.melrivo.triphistory.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResources
import com.melrivo.triphistory.TripHistory
import com.melrivo.triphistory.adapter.TripHistoryAdapter
import com.melrivo.triphistory.databinding.ActivityTripDetailsBinding
import com.melrivo.triphistory.ui.binders.TripStatusBinder
import com.melrivo.vtcservice.core.enums.TripType
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.core.model.domain.Car
import com.melrivo.vtcservice.core.model.domain.TripHistoryDriverProfile
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.format

internal fun ActivityTripDetailsBinding.bindTrip(trip: Trips) {
    idDetails.idCode.text = trip.tripUid
    bindDateAndStatus(trip)
    bindDetails(trip)
    bindStops(trip)
    bindRequestDetailsButton(trip.status, trip.sendEmailInvoice)
}

internal fun formatCar(car: Car?): String = buildString {
    // buildString is inline, so this return exits formatCar itself with "-". Otherwise marque X,
    // model Y and colour Z give "X Y - Z", and trim removes edge spaces, so an empty marque yields
    // "Y - Z".
    if (car == null) return "-"
    append(car.marque).append(" ").append(car.model).append(" - ").append(car.color)
}.trim()

internal fun canCallDriver(isTripBooked: Boolean, tripStatus: String?, isDriverProfileEmpty: Boolean): Boolean {
    // Trips that are not booked always return true. For booked trips, the driver row shows only
    // when the status is outside this list and a driver profile exists. A null status is not in
    // the list, so it passes this check.
    if (!isTripBooked) return true
    val hidden = listOf(
        "PENDING",
        "BOOK_UNCONFIRMED",
        "BOOK_DECLINED",
        "RIDER_CANCELED",
        "NO_DRIVER_AVAILABLE",
        "DRIVER_CANCELED",
        "DRIVER_COMING_CANCELED"
    )
    return tripStatus !in hidden && !isDriverProfileEmpty
}

internal fun buildAddressList(trip: Trips): ArrayList<Route> = arrayListOf<Route>().apply {
    trip.pickup?.formattedAddress?.let { add(Route(it, TripType.PICK_UP)) }
    trip.subTripData?.let { stopsData ->
        for (i in 0 until stopsData.stopsData.size - 1) {
            stopsData.stopsData[i].destination?.formattedAddress?.let { add(Route(it, TripType.STOP)) }
        }
    }
    trip.destination?.formattedAddress?.let { add(Route(it, TripType.DESTINATION)) }
}

internal fun ActivityTripDetailsBinding.bindDriver(profile: TripHistoryDriverProfile?, status: String?) {
    val driver = driverDetails
    driver.driverName.text = profile?.fullName ?: "-"
    driver.ratingText.text = profile?.let { (it.rating.toFloat()).format() } ?: "0"
    // The call container shows only for these accepted or confirmed statuses. Any other status,
    // including null, hides it.
    driver.callContainer.visibility = if (listOf(
            "ACCEPTED",
            "CONFIRMED",
            "BOOK_ASSIGNED",
            "BOOK_ACCEPTED",
            "BOOK_CONFIRMED"
        ).contains(status)
    ) View.VISIBLE else View.GONE
}

internal fun ActivityTripDetailsBinding.bindDateAndStatus(trips: Trips) {
    val status = trips.status
    with(timeInfoDetails) {
        // The title reads reservation for booked trips and date-and-hour otherwise. The tag
        // colour, icon and text all come from the status.
        textTripTimeTitle.text = if (trips.isBooked) {
            textTripTimeTitle.context.getString(StringResources.reservation)
        } else {
            textTripTimeTitle.context.getString(StringResources.date_and_hour)
        }
        with(tagView) {
            visibility = if (TripStatusBinder.isBooked(trips.isBooked)) View.VISIBLE else View.GONE
            backgroundTintList = ResourcesCompat.getColorStateList(
                resources,
                TripStatusBinder.statusColor(status),
                context.theme
            )
        }
        imageCalender.setImageResource(TripStatusBinder.statusIcon(status))
        textTripStatus.text = textTripStatus.context.getString(TripStatusBinder.statusText(status))
        textTripDate.text = TripStatusBinder.formatTripDate(textTripDate.context, trips, "EEEE dd MMMM yyyy")
        textTripTime.text = TripStatusBinder.formatTripTime(textTripTime.context, trips)
    }
}

internal fun ActivityTripDetailsBinding.bindCar(serviceId: String?, car: Car?) {
    val carDetails = carDetails
    serviceId?.let { loadCarImage(it, carDetails.carImage) }
    carDetails.carTypeName.text = formatCar(car)
    carDetails.carPlate.text = car?.immat?.trim() ?: "-"
}

internal fun loadCarImage(serviceId: String, view: AppCompatImageView) {
    val options = RequestOptions()
        .placeholder(Drawable2.mini_dark_200_circle_shape)
        .error(Drawable2.mini_dark_200_circle_shape)
    with(Glide.with(view.context).applyDefaultRequestOptions(options)) {
        val carImage = TripHistory.getInstance().vtcStorage.getServiceIconFile(serviceId)
        // The icon file comes from local storage for the given service id. If none is found, Glide
        // gets a null model and shows the error drawable, which is the same shape as the
        // placeholder.
        load(carImage?.file).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
    }
}

internal fun ActivityTripDetailsBinding.bindDetails(trips: Trips) {
    val detailsService = trips.details?.service
    val name = detailsService?.label?.localizedString ?: ""
    serviceTitleText.text = name
    // The whole driver group follows canCallDriver, while bindDriver below decides separately
    // whether the call button inside it is shown.
    driverGroup.visibility = if (
        canCallDriver(
            isTripBooked = trips.isBooked,
            tripStatus = trips.status,
            isDriverProfileEmpty = trips.driverProfile == null
        )
    ) View.VISIBLE else View.GONE
    bindCar(detailsService?.id, trips.driverProfile?.car)
    bindDriver(trips.driverProfile, trips.status)
}

@SuppressLint("NotifyDataSetChanged")
internal fun ActivityTripDetailsBinding.bindStops(trips: Trips) {
    val adapter = TripHistoryAdapter()
    multiStopsDetails.recyclerView.adapter = adapter
    val addressList = buildAddressList(trips)
    adapter.items = addressList
    // A new adapter is attached on each call, and the whole list is refreshed after the items are
    // set. The lint warning about this broad refresh is suppressed above.
    adapter.notifyDataSetChanged()
}

internal fun ActivityTripDetailsBinding.bindRequestDetailsButton(status: String?, sendEmailInvoice: Boolean) {
    // The button is shown only for finished trips with sendEmailInvoice set; every other case
    // hides it.
    requestDetailsButton.visibility = if (status == "FINISHED" && sendEmailInvoice) View.VISIBLE else View.GONE
}
