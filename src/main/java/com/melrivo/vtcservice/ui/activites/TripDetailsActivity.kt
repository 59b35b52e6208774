/*
 * Shows the details of one trip, which arrives as a JSON Trips object in the "trip.object" intent
 * extra. onCreate parses the trip and fills the route list, price, date, driver card and review.
 * It then registers the view model observers and only after that wires the click listeners.
 * Whether the trip is booked decides which date is shown, the price title, and whether the driver
 * and experience cards appear. The request-details button starts a view model call, and the two
 * observed events later hide the spinner and show the button again.
 */
package com.melrivo.vtcservice.ui.activites

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.EventObserver
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.RouteObject
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.model.TripType
import com.melrivo.vtcservice.model.Trips
import com.melrivo.vtcservice.ui.adapters.TripHistoryAdapter
import com.melrivo.vtcservice.ui.base.BaseActivity
import com.melrivo.vtcservice.ui.fragments.ServiceDetailBottomSheet
import com.melrivo.vtcservice.utils.DateFormatter
import com.melrivo.vtcservice.utils.ifCanBeRounded
import com.melrivo.vtcservice.viewmodel.TripHistoryViewModel

import java.util.Locale

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TripDetailsActivity : BaseActivity() {

    val tripHistoryViewModel: TripHistoryViewModel by viewModel()
    lateinit var backIcon: ImageView
    val tripHistoryAdapter = TripHistoryAdapter()
    /**
     * Set as the adapter's items in initRideInformationsUI, then cleared and refilled there before
     * notifyDataSetChanged, so rows come only from the current trip.
     */
    private val mDataList = ArrayList<RouteObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_details)
        // The trip reaches this screen only as a JSON string, which Gson turns back into a Trips
        // instance.
        val jsonTrip = intent.getStringExtra("trip.object")
        val trip = Gson().fromJson(jsonTrip, Trips::class.java)

        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.trip_details_title)
        backIcon = findViewById(R.id.toolbar_left_button_icn)
        backIcon.setImageResource(R.drawable.navigation_icn_back)
        backIcon.setOnClickListener {
            finish()
        }

        // Observers are registered before the click listeners, so a response to the
        // request-details button always has a handler in place.
        this.initTripDetailsInformations(trip)
        this.initTripHistoryViewModel()
        this.initTripDetailsClickListeners(trip)
    }

    private fun initTripDetailsInformations(trip: Trips) {
        this.initRideInformationsUI(trip)
        this.initPRiceInformation(trip)
        findViewById<TextView>(R.id.idDetailsCode).text = trip.trip_uid
        findViewById<TextView>(R.id.helpDetailsPhoneNumber).text = "0500 00 00 00 "
        // A non-booked trip takes its date from requested_at, always shows the driver card and
        // review, titles the price as paid and shows the request-details button. A booked trip
        // takes its date from booked_for and decides the driver card by status.
        if (!trip.is_booked) {
            findViewById<TextView>(R.id.tripDetailsDate).text = DateFormatter.convertTimestampInFormat(trip.requested_at, "dd MMMM yyyy HH:mm")
            this.initDriverProfileUI(trip)
            // Both a missing review and an empty or null comment fall back to the no_comment text.
            if (trip.rider_review != null) {
                if (trip.rider_review?.comment?.isNotEmpty() == true) {
                    findViewById<TextView>(R.id.commentDetailsMessage).text = trip.rider_review!!.comment
                } else {
                    findViewById<TextView>(R.id.commentDetailsMessage).text = getString(R.string.no_comment)
                }
            } else {
                findViewById<TextView>(R.id.commentDetailsMessage).text = getString(R.string.no_comment)
            }
            // When there is no review or no rating, the rating bar keeps its layout default.
            trip.rider_review?.rating?.let {
                findViewById<RatingBar>(R.id.commentDetailsRatingBar).rating = it.toFloat()
            }
            findViewById<TextView>(R.id.priceDetailsTitle).text = getString(R.string.amount_paid)
            findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).visible()
        } else {
            // If booked_for is null, the let yields null and the date view gets no text.
            findViewById<TextView>(R.id.tripDetailsDate).text = trip.booked_for?.let { DateFormatter.convertTimestampInFormat(it, "dd MMMM yyyy HH:mm") }
            // status is a String, so it is compared with each enum constant's name. These seven
            // statuses hide the driver card and leave the request button as the layout sets it.
            if (trip.status == TripStatus.PENDING.name ||
                    trip.status == TripStatus.BOOK_UNCONFIRMED.name ||
                    trip.status == TripStatus.BOOK_DECLINED.name ||
                    trip.status == TripStatus.RIDER_CANCELED.name ||
                    trip.status == TripStatus.NO_DRIVER_AVAILABLE.name ||
                    trip.status == TripStatus.DRIVER_CANCELED.name ||
                    trip.status == TripStatus.DRIVER_COMING_CANCELED.name) {
                findViewById<MaterialCardView>(R.id.tripDetailsDriverDetailsCV).gone()
            } else {
                this.initDriverProfileUI(trip)
                findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).visible()
            }
            // The experience (review) card is always hidden for booked trips, whatever their
            // status.
            findViewById<MaterialCardView>(R.id.tripDetailsExperienceCV).gone()
            findViewById<TextView>(R.id.priceDetailsTitle).text = getString(R.string.amount_to_pay)
        }
    }

    /**
     * There are two price sources. Service-type estimations are used when present; otherwise the
     * trip-level estimated_cost and discount_ratio are used. The promo row stays hidden unless a
     * branch makes it visible.
     */
    private fun initPRiceInformation(trip: Trips) {
        if (trip.details.servicetype?.estimations != null) {
            findViewById<TextView>(R.id.PriceDetailsPrice).text = "${trip.details.servicetype.estimations.estimatedCost.ifCanBeRounded()} ${trip.currency}"
            val coupon = trip.details.servicetype.estimations.coupon
            val discount = trip.details.servicetype.estimations.discount
            // The row shows when a coupon was used or the discount rounds to at least 1%. For
            // example, 0.15 becomes 15 and shows; 0.004 becomes 0.4, which rounds to 0, so it
            // shows only if a coupon was used, and then as 0%.
            if (((coupon != null && coupon.isUsed) || (discount.percent*100).roundToInt() > 0)) {
                val percent = (discount.percent*100).roundToInt()
                // The promo string is formatted with the whole percent and uppercased in the
                // default locale, and "%" is appended after it.
                findViewById<TextView>(R.id.PriceDetailPromoCode).text = "${resources.getString(R.string.promo, percent).uppercase(Locale.getDefault())}%"
                findViewById<LinearLayout>(R.id.priceDetailsPromoCodeLL).visible()
            }
        } else {
            findViewById<TextView>(R.id.PriceDetailsPrice).text = "${trip.estimated_cost.ifCanBeRounded()} ${trip.currency}"
            // In this branch a promo appears only when isUsedCoupon is set and discount_ratio has
            // a non-null percent.
            if (trip.isUsedCoupon) {
                trip.discount_ratio?.percent?.let {
                    val percent = (it*100).roundToInt()
                    findViewById<TextView>(R.id.PriceDetailPromoCode).text = resources.getString(R.string.promo, percent)
                    findViewById<TextView>(R.id.PriceDetailPromoCode).text = "${resources.getString(R.string.promo, percent).uppercase(Locale.getDefault())}%"
                    findViewById<LinearLayout>(R.id.priceDetailsPromoCodeLL).visible()
                }
            }
        }
    }

    /**
     * Builds the rows in route order: pickup first, then the stops, then the destination.
     */
    private fun initRideInformationsUI(trip: Trips){
        tripHistoryAdapter.items = mDataList
        // The safe call skips adapter setup if the layout has no view with this id.
        findViewById<RecyclerView>(R.id.recylcerTripHistory)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tripHistoryAdapter
        }

        mDataList.clear()
        mDataList.add(RouteObject( trip.pickup.formatted_address, TripType.PICK_UP))
        // this is for sub trip
        if (trip.sub_trip_data != null) {
            val stops = trip.sub_trip_data?.stopsData
                // Every stop except the last entry of stopsData is added. With three entries,
                // indices 0 and 1 become STOP rows and index 2 is skipped, giving four rows in
                // total including pickup and destination.
                for ((index, stopData) in stops!!.withIndex()) {
                    if(index < stops.size - 1) {
                        mDataList.add(RouteObject(locationName = stopData.destination.formattedAddress, tripType = TripType.STOP))
                    }
                }
        }
        mDataList.add(RouteObject( trip.destination.formatted_address, TripType.DESTINATION))
        tripHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the driver card. A missing rating shows 0, and a missing name or plate shows "-".
     */
    private fun initDriverProfileUI(trip: Trips){
        findViewById<ImageView>(R.id.imgError).gone()
        findViewById<RatingBar>(R.id.ratingBarDriver).rating = trip.driver_profile?.rating?.toFloat() ?: 0.0f
        findViewById<TextView>(R.id.txtDriverName).text = if (trip.driver_profile?.full_name != null) {
            trip.driver_profile.full_name
        } else "-"

        findViewById<TextView>(R.id.txtTop).text = trip.details?.service?.label?.localizedString
        findViewById<TextView>(R.id.txtCarTypeName).text = "${trip.driver_profile?.car?.marque} ${trip.driver_profile?.car?.model} - ${trip.driver_profile?.car?.color}"
        findViewById<TextView>(R.id.txtCarImmatriculation).text = (if (trip.driver_profile?.car?.immat != null) {
            trip.driver_profile.car.immat
        } else "-")
        // The same circle shape serves as both the placeholder while loading and the image on
        // failure.
        val options = RequestOptions()
                .placeholder(R.drawable.mini_dark_200_circle_shape)
                .error(R.drawable.mini_dark_200_circle_shape)

        // The car image is a service icon file from vtcStorage, looked up by service id. A null id
        // becomes an empty string before the lookup.
        Glide.with(this)
                .applyDefaultRequestOptions(options)
                .load(MelrivoVtc.instance.vtcStorage.getServiceIconFile(trip.details?.service?.id.orEmpty())?.file)
                .into(findViewById(R.id.imageCar))
    }

    private fun initTripDetailsClickListeners(trip: Trips) {
        findViewById<ConstraintLayout>(R.id.constrainDetailsPrice).setOnClickListener {
            // The bottom sheet receives the trip details, the original estimated cost with
            // currency (null without estimations) and the trip's estimatedCostWithCurrency.
            val bottomSheet = ServiceDetailBottomSheet.newInstance(trip.details, trip.details.servicetype?.estimations?.originalEstimatedCostWithCurrency, trip.estimatedCostWithCurrency)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // With no driver phone, the URI is just "tel:".
        findViewById<ImageView>(R.id.iconCall).setOnClickListener {
            val phone = trip.driver_profile?.phone.orEmpty()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }

        // The number is read back from the TextView at click time, so it dials whatever text
        // initTripDetailsInformations put there.
        findViewById<TextView>(R.id.helpDetailsPhoneNumber).setOnClickListener {
            val phone = findViewById<TextView>(R.id.helpDetailsPhoneNumber).text
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }

        findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).setOnClickListener {
            // The button stays hidden and the spinner visible until invoicingResponse or
            // errorHandlerEvent fires and swaps them back.
            tripHistoryViewModel.requestTripDetails(trip._id)
            findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).gone()
            findViewById<ProgressBar>(R.id.tripDetailsProgressBar).visible()
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. Each one restores the request button
     * and hides the spinner. Success shows a short toast, and an error shows a dialog whose OK
     * button only dismisses it.
     */
    private fun initTripHistoryViewModel() {
        this.tripHistoryViewModel.invoicingResponse.observe(this, EventObserver {
            findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).visible()
            findViewById<ProgressBar>(R.id.tripDetailsProgressBar).gone()
            Toast.makeText(this@TripDetailsActivity, R.string.request_invoice_sent, Toast.LENGTH_SHORT).show()
        })

        this.tripHistoryViewModel.errorHandlerEvent.observe(this, EventObserver {
            findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).visible()
            findViewById<ProgressBar>(R.id.tripDetailsProgressBar).gone()
            // The error text comes from the event payload, resolved with the application context
            // rather than the activity.
            MaterialAlertDialogBuilder(this).setTitle(resources.getString(R.string.error))
                    .setMessage(it.getMessage(this@TripDetailsActivity.applicationContext))
                    .setPositiveButton(resources.getString(android.R.string.ok)){ _, _ ->
                    }
                    .show()
        })
    }
}
