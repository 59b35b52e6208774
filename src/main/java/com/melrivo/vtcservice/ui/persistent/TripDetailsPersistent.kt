/*
 * Drives the in-trip bottom sheet inside MainFragment's view: it fills it with driver, car,
 * payment and route details from the active trip and keeps the map's height and zoom in step with
 * the sheet's state. The constructor needs the fragment's view to exist already, because it calls
 * requireView to wire the cancel and "display more" buttons, the route list and the sheet
 * behavior. After that, showTripDetailsBottomSheet and hideTripDetailsBottomSheet switch the sheet
 * on and off. The state callback and onSlide react to user drags by resizing the map and
 * cross-fading two overlay views.
 */
package com.melrivo.vtcservice.ui.persistent

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.card.MaterialCardView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.extentions.toPx
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.ui.adapters.TripAdapter
import com.melrivo.vtcservice.ui.fragments.MainFragment
import com.melrivo.vtcservice.ui.fragments.PriceDetailsBottomSheet
import org.json.JSONException
import timber.log.Timber

class TripDetailsPersistent(val fragment: MainFragment) {

    /**
     * Set by showTripDetailsBottomSheet and cleared by hideTripDetailsBottomSheet, so later show
     * calls can tell the sheet is already up.
     */
    var isShown: Boolean = false
    /**
     * Assigned in initBottomSheetBehavior during init, so it is ready before any public method or
     * click listener can read it.
     */
    lateinit var tripDetailsSheetBehavior: BottomSheetBehavior<*>
    private lateinit var tripAdapter: TripAdapter
    /**
     * The same list instance is given to the adapter in initRecyclerView, and initUI refills it in
     * place before notifying the adapter.
     */
    private val mDataList: ArrayList<RouteObject> = arrayListOf()

    init {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.linearCancelTrip)?.setOnClickListener {
                fragment.showCancelConfirmationPopupBottomSheet()
            }
        // This listener reads tripDetailsSheetBehavior only when clicked, which happens after init
        // has run initBottomSheetBehavior.
        fragment.requireView().findViewById<View>(R.id.btnDisplayMore)?.setOnClickListener {
                fragment.requireView().findViewById<View>(R.id.btnDisplayMore)?.gone()
                tripDetailsSheetBehavior.state = STATE_EXPANDED
            }
        initRecyclerView()
        initBottomSheetBehavior()
    }

    fun showTripDetailsBottomSheet() {
        // Each call reapplies the map bounds, the peek height, the IN_TRIP state, the toast text
        // and the view data, even when the sheet is already shown.
        fragment.mapHelper.setMapPercentageBounds(15f)
        tripDetailsSheetBehavior.peekHeight = toPx(300f)
        fragment.setCurrentState(ScreenState.IN_TRIP)
        // Collapses only on the first showing, so a sheet the user has expanded is not pulled back
        // down by repeated calls.
        if (!isShown) {
            tripDetailsSheetBehavior.state = STATE_COLLAPSED
        }
        isShown = true
        updateToastText(fragment.getString(R.string.driver_en_route))
        fragment.requireView().findViewById<ConstraintLayout>(R.id.linearCancelTrip)?.visible()
        initUI()
    }

    private fun initUI() {
        // Does nothing when there is no active trip response or trip, leaving whatever the views
        // showed before.
        fragment.tripFlowViewModel.activeTripResponse?.trip?.let { trip ->
            with(tripAdapter) {
                try {
                    val options =
                        RequestOptions()
                            .placeholder(R.drawable.mini_dark_200_circle_shape)
                            .error(R.drawable.mini_dark_200_circle_shape)

                    // If the trip has no service or no stored icon file, the model is null and the
                    // circle drawable set as both placeholder and error is shown. Only
                    // JSONException is caught here.
                    Glide.with(fragment)
                        .applyDefaultRequestOptions(options)
                        .load(
                            trip.details.service?.let { it1 -> MelrivoVtc.getInstance().vtcStorage.getServiceIconFile(it1.id)?.file }
                        )
                        .into(fragment.requireView().findViewById<AppCompatImageView>(R.id.imageCar))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                fragment.requireView().findViewById<TextView>(R.id.tripDetailDriverProfileTitle).text = trip.details.service?.label?.getLocalizedString()
                fragment.requireView().findViewById<TextView>(R.id.txtCarTypeName).text = trip.driverProfile?.car?.let { "${it.marque} ${it.model} - ${it.color}" }
                fragment.requireView().findViewById<TextView>(R.id.txtCarImmatriculation).text = trip.driverProfile?.car?.immat
                fragment.requireView().findViewById<TextView>(R.id.txtDriverName).text = trip.driverProfile?.fullName
                // A driver with no rating shows "0".
                fragment.requireView().findViewById<TextView>(R.id.textRating).text = trip.driverProfile?.rating?.toString() ?: "0"
                fragment.requireView().findViewById<TextView>(R.id.PriceDetailsPrice).text = trip.getEstimatedCostWithCurrency()
                val image_money = fragment.requireView().findViewById<AppCompatImageView>(R.id.image_money)
                // Only the exact string "CASH" selects the cash icon and label. Any other method,
                // in any other case or spelling, is shown as e-payment.
                if (trip.epay.method == "CASH") {
                    image_money.setImageResource(R.drawable.ic_money_cash)
                } else {
                    image_money.setImageResource(R.drawable.ic_money_payment_card)
                }
                fragment.requireView().findViewById<TextView>(R.id.text_money).text =
                    if (trip.epay.method == "CASH") {
                        fragment.getString(R.string.cash_payment)
                    } else {
                        fragment.getString(R.string.e_payment)
                    }
                // Route rows are rebuilt from scratch: the pickup, then the stops, then the final
                // destination.
                mDataList.clear()
                mDataList.add(RouteObject(trip.pickup.formattedAddress, TripType.PICK_UP))
                // The range stops one short of the list size, so the last stopsData entry is not
                // added as a stop. With 3 entries, indices 0 and 1 are added. With 0 or 1 entries,
                // no stop rows are added. A stop with a null destination or address throws at the
                // !! operator.
                for (i in 0 until trip.subTripData.stopsData.size - 1) {
                    mDataList.add(RouteObject(trip.subTripData.stopsData[i].destination?.formattedAddress!!, TripType.STOP))
                }
                mDataList.add(RouteObject(trip.destination.formattedAddress, TripType.DESTINATION))
                notifyDataSetChanged()

                // Listeners are set again on every initUI call, replacing the earlier ones, so
                // they capture the latest trip. With no phone the dialer opens with an empty
                // "tel:" number.
                fragment.requireView().findViewById<ConstraintLayout>(R.id.viewCallDriver)?.setOnClickListener {
                    val driverPhone = trip.driverProfile?.phone.orEmpty()
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$driverPhone")
                    fragment.startActivity(intent)
                }

                fragment.requireView().findViewById<ConstraintLayout>(R.id.help_center_container).setOnClickListener {
                    MelrivoVtc.getInstance().onHelpCenterClick()
                }
                fragment.requireView().findViewById<ConstraintLayout>(R.id.price_details_container).setOnClickListener {
                    // The base cost is null when the trip has no serviceType or estimations, and
                    // it is passed on as null.
                    val peb = PriceDetailsBottomSheet.newInstance(trip.details, trip.details.serviceType?.estimations?.getBaseCostWithCurrency(),trip.getEstimatedCostWithCurrency())
                    peb.show(fragment.childFragmentManager, peb.tag)
                }

            }
        }
    }

    fun hideTripDetailsBottomSheet() {
        isShown = false
        // isHideable must be true before setting STATE_HIDDEN, because the expanded and collapsed
        // callbacks switch it off so the user cannot swipe the sheet away.
        tripDetailsSheetBehavior.isHideable = true
        tripDetailsSheetBehavior.peekHeight = 0
        tripDetailsSheetBehavior.state = STATE_HIDDEN
        fragment.requireView().findViewById<View>(R.id.btnDisplayMore).gone()
    }

    private fun initRecyclerView() {
        tripAdapter = TripAdapter()
        tripAdapter.items = mDataList
        // If the RecyclerView is missing, the adapter is still created but never attached.
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclcerViewDestinations)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tripAdapter
        }
    }

    private fun initBottomSheetBehavior() {
        val bottomSheet: View = fragment.requireView().findViewById(R.id.tripDetailsDriver)
        tripDetailsSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet starts hidden until showTripDetailsBottomSheet collapses it.
        tripDetailsSheetBehavior.state = STATE_HIDDEN
        tripDetailsSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    when (newState) {
                        STATE_HIDDEN -> {
                            fragment.requireView().findViewById<View>(R.id.btnDisplayMore)?.gone()
                        }

                        STATE_EXPANDED -> {
                            Timber.d("BottomSheetBehavior.STATE_EXPANDED")
                            // The top offset is 56 plus 16, each passed through toPx, plus the
                            // toast card's current height in pixels. An expanded sheet passes its
                            // full height, while a collapsed one passes the peek height.
                            fragment.mapHelper.handleMapHeight(
                                bottomSheet.height,
                                toPx(56f) + toPx(16f) + fragment.requireView().findViewById<MaterialCardView>(R.id.cardTopToast).height,
                            )
                            fragment.mapHelper.handleZoom()
                            fragment.requireView().findViewById<View>(R.id.btnDisplayMore)?.gone()
                            // Once the sheet has expanded or collapsed, it can no longer be
                            // dragged shut. Only hideTripDetailsBottomSheet makes it hideable
                            // again.
                            tripDetailsSheetBehavior.isHideable = false
                        }

                        STATE_COLLAPSED -> {
                            Timber.d("BottomSheetBehavior.STATE_COLLAPSED")
                            // Removes the overlay that onSlide made visible, because at peek
                            // height it should not cover the map.
                            fragment.requireView().findViewById<View>(R.id.bgParentView)?.gone()
                            fragment.requireView().findViewById<View>(R.id.btnDisplayMore)?.visible()
                            fragment.mapHelper.handleMapHeight(
                                tripDetailsSheetBehavior.peekHeight,
                                toPx(56f) + toPx(16f) + fragment.requireView().findViewById<MaterialCardView>(R.id.cardTopToast).height,
                            )
                            fragment.mapHelper.handleZoom()
                            tripDetailsSheetBehavior.isHideable = false
                        }

                        STATE_DRAGGING -> {
                            fragment.requireView().findViewById<View>(R.id.btnDisplayMore)?.gone()
                        }

                        else -> {}
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // Cross-fades as the sheet moves: at offset 0.25 hiddenView has alpha 0.75 and
                    // bgParentView has alpha 0.25. The collapsed callback later hides
                    // bgParentView.
                    fragment.requireView().findViewById<View>(R.id.bgParentView)?.visible()
                    fragment.requireView().findViewById<View>(R.id.hiddenView)?.alpha = 1 - slideOffset
                    fragment.requireView().findViewById<View>(R.id.bgParentView)?.alpha = slideOffset
                }
            },
        )
    }

    fun showTopToast() {
        fragment.requireView().findViewById<MaterialCardView>(R.id.cardTopToast)?.visible()
    }

    fun hideTopToast() {
        fragment.requireView().findViewById<MaterialCardView>(R.id.cardTopToast)?.gone()
    }

    fun showCancelButton() {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.linearCancelTrip)?.visible()
    }

    fun hideCancelButton() {
        // Uses hide rather than gone, unlike the other hide helpers here.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.linearCancelTrip)?.hide()
    }

    fun updateToastText(message: String) {
        Timber.d(message)
        // The message is parsed as HTML in legacy mode, so markup in string resources is shown as
        // styled text and is not printed as raw tags.
        fragment.requireView().findViewById<TextView>(R.id.txtToastStatusTrip)?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
