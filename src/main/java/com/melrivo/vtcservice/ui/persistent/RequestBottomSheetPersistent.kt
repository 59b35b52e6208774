/*
 * Drives the ride-request panel shown over the map: it binds the host fragment's views to LiveData
 * from the trip-flow view model and redraws the price, reservation, seat count, service types,
 * payment method and promo state whenever a new trip estimation arrives. Construction runs four
 * setup steps in order: status-bar margins, click listeners, view-model observers, and a layout
 * listener that keeps the map padded above the panel. showRequestBottomSheet and
 * hideRequestBottomSheet switch the panel and flip isShown, which decides whether map resizing,
 * the coupon badge and the service-type list are applied. Date picks and cancels come back through
 * the date-picker listener interface, and onDestroy removes the pending seat task and two
 * fragment-owned observers.
 */
package com.melrivo.vtcservice.ui.persistent

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.core.util.Event
import com.melrivo.core.util.EventObserver
import com.melrivo.core.util.capitalizeFirstCharacter
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.utils.Constants
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.uicommon.ui.date_picker.BookingDatePickerBottomSheet
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.extentions.toPx
import com.melrivo.vtcservice.model.LinkState
import com.melrivo.vtcservice.model.LinkType
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.model.Service
import com.melrivo.vtcservice.model.Servicetype
import com.melrivo.vtcservice.model.TripEstimation
import com.melrivo.vtcservice.ui.activites.PickupDestinationActivity
import com.melrivo.vtcservice.ui.components.MiniPickupDestinationView
import com.melrivo.vtcservice.ui.components.place_number.PlaceNumberView
import com.melrivo.vtcservice.ui.components.select_view.HorizontalSelectItemListener
import com.melrivo.vtcservice.ui.components.select_view.HorizontalSelectionListView
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout
import com.melrivo.vtcservice.ui.fragments.MainFragment
import com.melrivo.vtcservice.ui.fragments.ServiceDetailsBottomSheet
import com.melrivo.vtcservice.utils.DateFormatter
import com.melrivo.vtcservice.utils.getStatusBarHeight
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.utils.setTextAppearanceCompact
import com.melrivo.vtcservice.utils.enums.EstimatedCost
import com.melrivo.vtcservice.utils.enums.Position
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import java.util.Date
import java.util.LinkedHashMap
import kotlin.math.roundToInt

/**
 * Every init step calls fragment.requireView(), so the fragment's view must already exist when
 * this is constructed; requireView throws IllegalStateException otherwise.
 */
class RequestBottomSheetPersistent(
    val fragment: MainFragment,
    val tripFlowViewModel: TripFlowViewModel
) : BookingDatePickerBottomSheet.OnDatePickerListener {
    /**
     * Request code passed to startActivityForResult when the pickup/destination screen is opened
     * from the mini pickup view.
     */
    private val REQUEST_CODE = 9999
    /**
     * True from showRequestBottomSheet until hideRequestBottomSheet runs or a trip request is
     * sent. While false, padding is computed but not pushed to the map, the coupon badge stays
     * hidden and handleUI skips the service-type list.
     */
    var isShown = false
    /**
     * Set to true by hideRequestBottomSheet() and back to false by showRequestBottomSheet(), so it
     * holds the opposite of isShown except after a trip request, which clears only isShown.
     */
    var hideRequestBottomSheet = false
    /**
     * Kept in a field so onDestroy can remove the same instance; it is assigned in
     * initTripFlowVIewModel during init, so it is set before any public method can run.
     */
    lateinit var tripEstimationObserver: EventObserver<TripEstimation>
    var bottomSheetView: View? = null
    /**
     * Same pattern as tripEstimationObserver: created in init, removed in onDestroy.
     */
    lateinit var loadingObserver: Observer<Boolean>
    /**
     * Last computed distance from the bottom of the screen that the map must keep clear: panel
     * height plus mini pickup view height plus an 8dp margin, all in pixels.
     */
    var bottomPadding: Int = 0
    /**
     * 8dp turned into pixels by toPx; added to the padding so the map edge sits a little above the
     * mini pickup view.
     */
    private val MINI_PIKCUP_BOTTOM_MARGIN = toPx(8f)
    /**
     * Written only by tripEstimationObserver. showRequestBottomSheet and initServiceTypes read it,
     * so calling either before the first estimation event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tripEstimation: TripEstimation
    /**
     * Debounce delay in milliseconds between the last seat-count change and the re-estimation
     * request.
     */
    private val TIME_TO_ESTIMATE = 1000L
    /**
     * Bound to the main looper so the delayed seat task runs on the UI thread, where it reads a
     * view.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Reads the seat count when it runs, not when it is posted, so after a burst of changes only
     * the final value reaches onSetNumberOfSeats.
     */
    private val numberPlacesEstimateTask = Runnable {
        val numberPlace =
            fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView).numberPlace
        tripFlowViewModel.onSetNumberOfSeats(numberPlace)
    }

    /**
     * Order matters: listeners and observers touch views whose margins are fixed first, and the
     * layout listener is added last, so only layout passes after setup trigger map padding.
     */
    init {
        initTopPadding()
        initListeners()
        initTripFlowVIewModel()
        addOnLayoutChangeListener()
    }

    /**
     * Fires on every layout pass of the panel, for example when its height changes after a price,
     * seat view or service-type list appears. The padding is recomputed only while the screen
     * state is REQUEST_NOW_BOTTOMSHEET, so layouts on other screens leave the map alone.
     */
    private fun addOnLayoutChangeListener() {
        fragment.requireView().findViewById<MaterialCardView>(R.id.requestBottomSheet)
            .addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (tripFlowViewModel.screenState == ScreenState.REQUEST_NOW_BOTTOMSHEET)
                    handleGoogleMapLogoPadding()
            }
    }

    /**
     * Adds the current heights of the panel and the mini pickup view to the margin. With a 420px
     * panel, a 130px mini view and a 21px margin, bottomPadding becomes 571. The map height and
     * zoom are updated only while isShown, but the value is stored either way for the next call.
     */
    fun handleGoogleMapLogoPadding() {
        bottomPadding =
            (fragment.requireView().findViewById<MaterialCardView>(R.id.requestBottomSheet).height +
                    fragment.requireView()
                        .findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination).height +
                    MINI_PIKCUP_BOTTOM_MARGIN)
        if (isShown) {
            fragment.mapHelper.handleMapHeight(bottomPadding)
            fragment.mapHelper.handleZoom()
        }
    }

    /**
     * Pushes the back button and promo-code card below the status bar by adding its height to
     * their existing top margins. The margins are increased, not replaced, so each call adds the
     * height again; init is the only caller.
     */
    private fun initTopPadding() {
        (fragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).layoutParams as CoordinatorLayout.LayoutParams).topMargin += getStatusBarHeight(
            fragment.requireContext()
        )
        (fragment.requireView().findViewById<View>(R.id.promoCodeBtnCV).layoutParams as CoordinatorLayout.LayoutParams).topMargin += getStatusBarHeight(
            fragment.requireContext()
        )
    }

    /**
     * Registers every click handler on the panel's static views once. Handlers that depend on the
     * loading state are attached separately in loadingObserver.
     */
    private fun initListeners() {
        // Tapping the selected service row switches to the trip-flow sheet and hides this panel.
        fragment.requireView().findViewById<View>(R.id.family_list_item).setOnClickListener {
            fragment.tripFlowPersistent.showTripFlowBottomSheet()
            hideRequestBottomSheet()
        }
        // Only DisplayLink states open anything. The privacy and terms clicks below request a
        // link, and the answer comes back through this observer.
        tripFlowViewModel.linkState.observe(fragment.viewLifecycleOwner) { linkState ->
            if (linkState is LinkState.DisplayLink)
                startActionView(linkState.link)
        }
        fragment.requireView().findViewById<FloatingActionButton>(R.id.fabCenterMap)
            .setOnClickListener {
                fragment.mapHelper.handleZoom()
            }
        // Opens the notification centre through the MelrivoVtc callback after logging the
        // promo-code analytics event; the promo card handlers in loadingObserver do the same.
        fragment.requireView().findViewById<FloatingActionButton>(R.id.fabNotificationsCenter)
            .setOnClickListener {
                sendAnalyticEvent(
                    MelrivoEvent.ESTIMATE_PROMO_CODE_SCREEN
                )
                showNotificationCenterBottomSheet()
            }
        fragment.requireView().findViewById<TextView>(R.id.privacy_policy_TV).setOnClickListener {
            tripFlowViewModel.getLinks(LinkType.PRIVACY_POLICY)
        }
        fragment.requireView().findViewById<TextView>(R.id.conditions_and_terms_TV)
            .setOnClickListener {
                tripFlowViewModel.getLinks(LinkType.TERMS_OF_USE)
            }
        // Three outcomes. A STRIPE session without a payment method id opens the method picker. A
        // null or empty method code also opens the picker. Any other code sends the trip request
        // with the session's code and id. For example, code "CASH" with any id goes straight to
        // onClickButtonTripRequest.
        fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn).setOnClickListener {
            if (fragment.paymentHandler.paymentSession.paymentMethodCode == "STRIPE" &&
                    fragment.paymentHandler.paymentSession.hasNoPaymentMethodId()
            ) {
                MelrivoPay.instance.showPaymentMethodSheet(
                    fragment.requireActivity().supportFragmentManager,
                    fragment.paymentHandler.paymentSession
                )
            } else {
                if (fragment.paymentHandler.paymentSession.paymentMethodCode.isNullOrEmpty()) {
                    MelrivoPay.instance.showPaymentMethodSheet(
                        fragment.requireActivity().supportFragmentManager,
                        fragment.paymentHandler.paymentSession
                    )
                } else {
                    // Cleared before the request so later layout passes no longer resize or zoom
                    // the map for this panel.
                    isShown = false
                    tripFlowViewModel.onClickButtonTripRequest(
                        fragment.paymentHandler.paymentSession.paymentMethodCode,
                        fragment.paymentHandler.paymentSession.paymentMethodID
                    )
                }

            }
        }

        fragment.requireView().findViewById<ConstraintLayout>(R.id.containerServiceDetails)
            .setOnClickListener {
                // Does nothing when no service is selected; otherwise shows that service's details
                // sheet as a child of the fragment.
                tripFlowViewModel.getSelectedService()?.let {
                    val serviceDetailsBottomSheet =
                        ServiceDetailsBottomSheet.newInstance(it, true)
                    serviceDetailsBottomSheet.show(
                        fragment.childFragmentManager,
                        serviceDetailsBottomSheet.tag
                    )
                }
            }

        // The cross on a booked date runs the same reset as cancelling from the date picker.
        fragment.requireView().findViewById<ImageView>(R.id.imgDismissBooking).setOnClickListener {
            resetDataOnCancelBooking()
        }
        // The arrow and the text both open the payment method picker; enablePaymentMethodUI only
        // changes their enabled flag and colours.
        fragment.requireView().findViewById<ImageView>(R.id.requestPaymentArrow)
            .setOnClickListener {
                MelrivoPay.instance.showPaymentMethodSheet(
                    fragment.requireActivity().supportFragmentManager,
                    fragment.paymentHandler.paymentSession
                )

            }
        fragment.requireView().findViewById<TextView>(R.id.requestPaymentText).setOnClickListener {
            MelrivoPay.instance.showPaymentMethodSheet(
                fragment.requireActivity().supportFragmentManager,
                fragment.paymentHandler.paymentSession
            )
        }

        // Either half of the mini pickup view hides this panel and opens the pickup/destination
        // screen. The LEFT position passes "focusPickup" to the bundle builder and any other
        // position passes "focusDest", to choose which field gets focus.
        fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
            .setClickPositionListener { position ->
                hideRequestBottomSheet()
                val intent =
                    Intent(fragment.requireContext(), PickupDestinationActivity::class.java)
                intent.putExtra(
                    "MainActivityBundle",
                    fragment.mainBottomSheetPersistent.setPickupDestinationActivityBundle(if (position == Position.LEFT) "focusPickup" else "focusDest")
                )
                fragment.startActivityForResult(intent, REQUEST_CODE)
                // The screen state changes after the launch, so REQUEST_NOW_BOTTOMSHEET no longer
                // holds and the layout listener stops changing the map.
                fragment.setCurrentState(ScreenState.PICKUP_DESTINATION_ACTIVITY)
            }

    }


    /**
     * Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no app can take it.
     */
    fun startActionView(url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        fragment.requireActivity().startActivity(intent)
    }

    /**
     * Delegates to the callback held by the MelrivoVtc singleton; nothing here decides how the
     * centre is shown.
     */
    private fun showNotificationCenterBottomSheet() {
        MelrivoVtc.instance.onNotificationsListClick.invoke()
    }

    /**
     * A STRIPE session without a method id shows the "select method" prompt. Any other session
     * shows its display name lowercased and passed through capitalizeFirstCharacter. A null name
     * leaves the text empty.
     */
    fun updatePaymentMethodUI(paymentSession: PaymentSession) {

        if (paymentSession.paymentMethodCode == "STRIPE" && paymentSession.hasNoPaymentMethodId())
            fragment.requireView().findViewById<TextView>(R.id.requestPaymentText)
                .setText(fragment.resources.getString(R.string.select_method))
        else
            fragment.requireView().findViewById<TextView>(R.id.requestPaymentText).text =
                paymentSession.getDisplayName()?.lowercase()?.capitalizeFirstCharacter()
        // target is non-null only when photoUrl is non-null, because Glide's into returns the
        // target it loaded into. A session without a photo URL gets the cash icon instead.
        val target = paymentSession.photoUrl?.let {
            Glide.with(fragment.requireActivity())
                .load(it)
                .into(
                    fragment.requireView().findViewById<ImageView>(R.id.requestPaymentCodeIcn),
                )
        }
        if (target == null)
            fragment.requireView().findViewById<ImageView>(R.id.requestPaymentCodeIcn)
                .setImageResource(
                    R.drawable.ic_money_cash
                )

    }

    /**
     * Compares the estimated cost against the EstimatedCost sentinel values. FREE shows the free
     * label and enables the request button. ESTIMATED_IN_BOOKING_ONLY shows the on-booking label
     * and disables it. Any other value is a real price shown through ifCanBeRounded next to the
     * currency. The currency view is hidden in both sentinel cases.
     */
    private fun initPrice(serviceType: Servicetype) {
        when {
            serviceType.estimations.estimatedCost == EstimatedCost.FREE.cost -> {
                fragment.requireView().findViewById<TextView>(R.id.familyServicePrice)
                    .setText(fragment.getString(R.string.free))
                fragment.requireView().findViewById<TextView>(R.id.txtCurrency).hide()
                enableRequestBtn()
            }
            serviceType.estimations.estimatedCost == EstimatedCost.ESTIMATED_IN_BOOKING_ONLY.cost -> {
                fragment.requireView().findViewById<TextView>(R.id.familyServicePrice)
                    .text = fragment.resources.getString(R.string.on_booking)
                fragment.requireView().findViewById<TextView>(R.id.txtCurrency).hide()
                disableRequestBtn()
            }
            else -> {
                fragment.requireView()
                    .findViewById<TextView>(R.id.familyServicePrice)
                    .text = serviceType.estimations.estimatedCost.ifCanBeRounded()
                fragment.requireView().findViewById<TextView>(R.id.txtCurrency).visible()
                fragment.requireView().findViewById<TextView>(R.id.txtCurrency)
                    .setText(serviceType.estimations.currency)
                enableRequestBtn()
            }
        }
    }

    /**
     * Real-time-only service types show a greyed, disabled schedule label and icon. All others
     * enable them in black. This only changes look and enabled state; the click handler is set by
     * loadingObserver.
     */
    private fun initReservationUI(serviceType: Servicetype) {
        if (serviceType.isRealTimeOnly) {
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setText(fragment.getString(R.string.schedule))
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText).isEnabled =
                false
            fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn).isEnabled =
                false
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.greyscale_500
                    )
                )


            ImageViewCompat.setImageTintList(
                fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn),
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.greyscale_500)
            )
        } else {
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText).isEnabled =
                true
            fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn).isEnabled =
                true
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.just_black
                    )
                )


            ImageViewCompat.setImageTintList(
                fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn),
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.just_black)
            )
        }
    }

    /**
     * Shows the seat picker only when more than one place can be booked; with 1 or 0 it is removed
     * from layout. Each call replaces the change listener.
     */
    private fun initPlaceNumberView(maxPlaces: Int) {
        if (maxPlaces > 1) {
            fragment.requireView().findViewById<View>(R.id.requestBSHorizontalLine).hide()
            fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView).visible()
            fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView)
                .maxNumberPlace = maxPlaces
            // Re-estimate only once the seat count stops changing
            fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView)
                .setPlaceNumberChangeListener {
                    // Example: three taps within one second each cancel the pending task and post
                    // it again, so onSetNumberOfSeats runs once, 1000 ms after the last tap, with
                    // the final count.
                    handler.removeCallbacks(numberPlacesEstimateTask)
                    handler.postDelayed(numberPlacesEstimateTask, TIME_TO_ESTIMATE)
                }
        } else {
            fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView).gone()
        }

    }

    /**
     * Redraws everything that depends on the selected service type: promo state when shown, price,
     * struck-through old price, schedule controls, sub icons, seat picker, service title, icon and
     * discount label.
     */
    private fun initUI(serviceType: Servicetype) {
        if (isShown)
            showPromoCodeActivatedIfEnabled()
        initPrice(serviceType)
        // Whether the trip already holds a coupon is passed to initOldPrice as its coupon flag.
        initOldPrice(serviceType, tripFlowViewModel.getTripObject().coupon != null)
        initReservationUI(serviceType)
        // Falls back to an empty id when no service is selected; that id is only used for the
        // stored icon lookup below.
        val serviceId = tripFlowViewModel.getSelectedService()?.id ?: ""
        tripFlowViewModel.getSelectedService()?.let {
            fragment.requireView().findViewById<SubIconsLayout>(R.id.subIconsLayout)
                .addIcons(it.subicons)
            initPlaceNumberView(it.maxPlaces)
        }
        fragment.requireView().findViewById<TextView>(R.id.familyServiceName)
            .setText(tripFlowViewModel.getSelectedService()?.title?.getLocalizedString())

        // Only a saved icon is loaded.
        MelrivoVtc.instance.vtcStorage.getServiceIconFile(serviceId)?.file?.let {
            // The same circle drawable serves as placeholder and error image, so a file that fails
            // to load still shows a neutral shape.
            val options = RequestOptions().placeholder(R.drawable.mini_dark_200_circle_shape)
                .error(R.drawable.mini_dark_200_circle_shape)
            Glide.with(fragment).applyDefaultRequestOptions(options).load(it)
                .into(
                    fragment.requireView().findViewById<View>(R.id.family_list_item)
                        .findViewById<ImageView>(R.id.imgService)
                )
        }
        // The rounded percent from the selected service type, for example 0.15 giving 15, becomes
        // the "-15%" promo label when the view model reports a discount.
        setDiscount(getDiscountValue(serviceType))
    }

    /**
     * Copies the trip's service and service type into tripEstimation, shows the panel and map
     * controls, and sets the screen state. It replaces "current location" placeholders in the mini
     * view with addresses from the latest estimation and resets the seat picker, then runs
     * handleUI, which also redraws the service-type list because isShown is already true.
     */
    fun showRequestBottomSheet() {

        tripFlowViewModel.getTripObject().service?.let { it ->
            tripEstimation.service = it
        }
        tripFlowViewModel.getTripObject().serviceType?.let {
            tripEstimation.serviceType = it
        }
        fragment.requireView().findViewById<FloatingActionButton>(R.id.fabCenterMap).visible()
        fragment.requireView().findViewById<MaterialCardView>(R.id.requestBottomSheet).visible()
        // Passes 15f to mapHelper.setMapPercentageBounds before the panel's height is known;
        // handleGoogleMapLogoPadding applies the real padding on the next layout pass.
        fragment.mapHelper.setMapPercentageBounds(
            15f
        )
        fragment.setCurrentState(ScreenState.REQUEST_NOW_BOTTOMSHEET)
        fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
            .visible()
        fragment.tripFlowPersistent.handlePaddingEnabled = false
        isShown = true
        hideRequestBottomSheet = false
        if (fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination).leftText == fragment.getString(
                R.string.current_location
            )
        ) {
            // The LiveData value is cast to a nullable Event and read with peekContent, so a
            // missing value leaves the label null. The event is read here directly, not through
            // the observer.
            fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
                .leftText = (
                    (tripFlowViewModel.tripEstimationResponse.value as Event<TripEstimation>?)?.peekContent()?.pickupAddress

                )
        }
        if (fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination).rightText == fragment.getString(
                R.string.current_location
            )
        )
            fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
                .rightText = (
                    (tripFlowViewModel.tripEstimationResponse.value as Event<TripEstimation>?)?.peekContent()?.destinationAddress

                )
        // Hidden and reset here; initUI, called from handleUI below, shows it again when the
        // selected service allows more than one place.
        fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView).gone()
        fragment.requireView().findViewById<PlaceNumberView>(R.id.placeNumberView).reset()
        showPromoCodeActivatedIfEnabled()
        // handleUI runs next, and updateUIWithBookedData may set a different label, so the final
        // button text depends on which branch that method takes.
        if (tripFlowViewModel.getSelectedService()?.isBookedOnly == true) {
            fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn)
                .setText(fragment.getString(R.string.schedule))
        }
        handleUI()
    }

    /**
     * First branch: the view model reports a booked-only service type without an available booked
     * date. It submits the current session and re-enables payment with the normal request button.
     * Second branch: the session is forced to cash and payment controls are greyed out; if the
     * trip has a booked time, the schedule label shows it and the button switches to the
     * book-for-later style.
     */
    private fun updateUIWithBookedData() {
        if (tripFlowViewModel.isServiceTypeBookedOnlyWithoutAvailableBookedDate()) {
            MelrivoPay.instance.submitPaymentSession(fragment.paymentHandler.paymentSession)
            enablePaymentMethodUI(true)
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setText(fragment.getString(R.string.schedule))
            updateRequestBtnUI(R.style.go_primary_main_button_style, R.string.request_melrivo)
            fragment.requireView().findViewById<ImageView>(R.id.imgDismissBooking).gone()
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setTextAppearanceCompact(
                    fragment.requireContext(),
                    R.style.Body_Regular
                )
            fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_calendar
                    )
                )
        } else {
            enablePaymentMethodUI(false)
            // The cash session is saved as well as assigned, so it replaces the user's earlier
            // choice; the greyed controls set just before stay enabled=false.
            fragment.paymentHandler.paymentSession =
                PaymentSession(paymentMethodCode = "CASH", paymentMethodName = Constants.CASH_LOCALISED, photoUrl = "https://payments.example/")
            fragment.paymentHandler.savePaymentSession(fragment.paymentHandler.paymentSession)

            updatePaymentMethodUI(fragment.paymentHandler.paymentSession)
            tripFlowViewModel.getTripObject().booked?.let {
                // booked holds epoch milliseconds; DateFormatter turns the date into a "today at"
                // or "tomorrow at" label using the two localized prefixes.
                val bookedDate = Date(it)
                fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                    .setText(
                        DateFormatter.todayOrTommorow(
                            bookedDate,
                            fragment.resources.getString(R.string.today_at),
                            fragment.resources.getString(R.string.tommorow_at)
                        )
                    )
                updateRequestBtnUI(R.style.dark_button_style, R.string.bookForLater)
                // The dismiss cross appears when no service type is selected or the selected one
                // is not booked-only, so a booked-only trip cannot drop its date from here.
                if (tripFlowViewModel.getSelectedServiceType() == null || tripFlowViewModel.getSelectedServiceType()?.isBookedOnly == false)
                    fragment.requireView().findViewById<ImageView>(R.id.imgDismissBooking)
                        .visible()
                fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                    .setTextAppearanceCompact(
                        fragment.requireContext(),
                        R.style.Body_Semibold
                    )
                fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_calendar_checked
                        )
                    )
            }

        }
    }

    /**
     * Applies a whole button style through Paris and then sets the label resource.
     */
    private fun updateRequestBtnUI(style: Int, text: Int) {
        fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn).style(style)
        fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn)
            .setText(text)
    }

    /**
     * Hides the panel, the mini pickup view, both floating buttons, the promo card and the coupon
     * badge. Map padding is left as it was, and isShown=false stops the layout listener's padding
     * from reaching the map.
     */
    fun hideRequestBottomSheet() {
        isShown = false
        hideRequestBottomSheet = true
        fragment.requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
            .gone()
        fragment.requireView().findViewById<FloatingActionButton>(R.id.fabNotificationsCenter)
            .gone()
        fragment.requireView().findViewById<FloatingActionButton>(R.id.fabCenterMap)
            .gone()
        fragment.requireView().findViewById<View>(R.id.promoCodeBtnCV).gone()
        fragment.requireView().findViewById<MaterialCardView>(R.id.requestBottomSheet)
            .gone()
        fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
            .gone()


    }

    /**
     * Opens the booking date picker with this object as its listener, so a pick arrives in
     * onSelectDate and cancel in onCancel. Booked-only service types get a "close" cancel label,
     * others "cancel booking". The current booked time, if any, is the initial date, and the
     * service's booking range bounds the choice.
     */
    private fun showDatePickerBottomSheet() {
        var selectedService = tripFlowViewModel.getSelectedService()
        var selectedServiceType = tripFlowViewModel.getSelectedServiceType()
        val isBookedOnly = selectedServiceType?.isBookedOnly == true
        sendAnalyticEvent(
            MelrivoEvent.BOOKING_SCREEN,
            fragment.authenticationDataHandler.userCredentialsSync.userID
        )
        val bookingDatePickerBottomSheet = BookingDatePickerBottomSheet().apply {
            onDatePickerListener = this@RequestBottomSheetPersistent
            arguments = Bundle().apply {
                putInt("themeDialog", R.style.VtcDatePickerDialogTheme)
                putString("bottomSheetTitle", fragment.getString(R.string.bookForLater))
                putString(
                    "cancelBtnText",
                    if (isBookedOnly) fragment.getString(R.string.close) else fragment.getString(R.string.cancelBookingTitle)
                )
                tripFlowViewModel.getTripObject().booked?.let { putLong("bottomSheetInitDate", it) }
                selectedService?.let {
                    // The range bounds are converted with toLong before being stored as the
                    // picker's minDate and maxDate arguments.
                    putLong("minDate", it.bookingRange.minimum.toLong())
                    putLong("maxDate", it.bookingRange.maximum.toLong())
                }
            }
            isCancelable = true
        }
        bookingDatePickerBottomSheet.show(
            fragment.childFragmentManager,
            bookingDatePickerBottomSheet.tag
        )
    }

    /**
     * With a discount, the center-map button is anchored to the promo card, the card is shown, and
     * the notifications button and badge are removed. Without one, it is anchored to the
     * notifications button, the card is made invisible, and the badge shows only when its text
     * parses to a number above zero. That text is written by the couponCount observer, so "3"
     * shows it and "0" hides it.
     */
    private fun showPromoCodeActivatedIfEnabled() {
        if (tripFlowViewModel.hasDiscount()) {
            (fragment.requireView().findViewById<FloatingActionButton>(R.id.fabCenterMap).layoutParams as CoordinatorLayout.LayoutParams).setAnchorId(
                R.id.promoCodeBtnCV
            )
            fragment.requireView().findViewById<FloatingActionButton>(R.id.fabNotificationsCenter)
                .gone()
            fragment.requireView().findViewById<View>(R.id.promoCodeBtnCV).visible()
            fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                .gone()
        } else {
            (fragment.requireView().findViewById<FloatingActionButton>(R.id.fabCenterMap).layoutParams as CoordinatorLayout.LayoutParams).setAnchorId(
                R.id.fabNotificationsCenter
            )
            fragment.requireView().findViewById<FloatingActionButton>(R.id.fabNotificationsCenter)
                .visible()
            fragment.requireView().findViewById<View>(R.id.promoCodeBtnCV).hide()
            if (fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet).text.toString()
                    .toInt() > 0
            ) {
                fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                    .visible()
            } else {
                fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                    .gone()
            }
        }
    }


    private fun initServiceTypes(service: Service) {
        // A LinkedHashMap keeps the items in the order of service.servicetypes; two types with the
        // same id would collapse into one entry holding the last title.
        val servicetypesMap: LinkedHashMap<String, String> = LinkedHashMap()
        service.servicetypes.forEach {
            servicetypesMap[it.id] = it.title.getLocalizedString()
        }
        fragment.requireView().findViewById<HorizontalSelectionListView>(R.id.serviceTypes)
            .addItems(servicetypesMap)
        // Pre-selects the item whose key equals the estimation's service type.
        fragment.requireView().findViewById<HorizontalSelectionListView>(R.id.serviceTypes)
            .selectItemByKey(
                tripEstimation.serviceType
            )

        fragment.requireView().findViewById<HorizontalSelectionListView>(R.id.serviceTypes)
            .selectItemListener = object : HorizontalSelectItemListener {
                override fun onSelectItem(selectedItemKey: String, selected: Boolean) {
                    // The key always comes from the map built from this same list, so first finds
                    // a match; the matching type goes to the view model.
                    tripFlowViewModel.onSelectServiceType(service.servicetypes.first { it.id == selectedItemKey })
                }
            }
        // A single service type needs no chooser, so the list is removed. The divider is shown
        // only in the multi-type branch, and the else branch leaves it as it was.
        if (service.servicetypes.size > 1) {
            fragment.requireView().findViewById<HorizontalSelectionListView>(R.id.serviceTypes)
                .visible()
            fragment.requireView().findViewById<View>(R.id.requestBSHorizontalLine).visible()
        } else {
            fragment.requireView().findViewById<HorizontalSelectionListView>(R.id.serviceTypes)
                .gone()
        }
    }

    /**
     * Wires four view-model streams. couponCount and updateServiceType live as long as their
     * owners, while tripEstimationResponse and loading use the fragment as owner and are also
     * removed explicitly in onDestroy.
     */
    private fun initTripFlowVIewModel() {
        tripFlowViewModel.couponCount.observe(fragment.viewLifecycleOwner) {
            fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                .setText(it.toString())
            // Zero or a negative count always hides the badge. A positive count shows it only when
            // there is no discount and the panel is shown; otherwise visibility is left to
            // showPromoCodeActivatedIfEnabled.
            if (it <= 0)
                fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                    .gone()
            else if (!tripFlowViewModel.hasDiscount() && isShown)
                fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                    .visible()
        }


        // While loading, the spinner replaces the service row, and clicks on schedule and promo
        // controls are detached so no action starts mid-request. The dismiss cross, badge and
        // request button are turned off too. When loading ends, the spinner and row swap back and
        // the click handlers return, but the request button stays disabled until initPrice next
        // enables it.
        loadingObserver = Observer {
            if (it) {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRequest)
                    .visible()
                fragment.requireView().findViewById<View>(R.id.family_list_item).hide()
                fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                    .setOnClickListener(null)
                fragment.requireView().findViewById<ConstraintLayout>(R.id.promoCodeBtnLL)
                    .setOnClickListener(null)

                fragment.requireView().findViewById<ImageView>(R.id.imgDismissBooking).gone()
                fragment.requireView().findViewById<TextView>(R.id.promoCodeBtnText)
                    .setOnClickListener(null)
                fragment.requireView().findViewById<TextView>(R.id.txtNumberNotifRequestBottomSheet)
                    .gone()

                disableRequestBtn()
            } else {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRequest).gone()
                fragment.requireView().findViewById<View>(R.id.family_list_item).visible()
                fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                    .setOnClickListener {
                        showDatePickerBottomSheet()
                    }
                fragment.requireView().findViewById<ConstraintLayout>(R.id.promoCodeBtnLL)
                    .setOnClickListener {
                        sendAnalyticEvent(
                            MelrivoEvent.ESTIMATE_PROMO_CODE_SCREEN
                        )
                        showNotificationCenterBottomSheet()
                    }
                fragment.requireView().findViewById<TextView>(R.id.promoCodeBtnText)
                    .setOnClickListener {
                        sendAnalyticEvent(
                            MelrivoEvent.ESTIMATE_PROMO_CODE_SCREEN
                        )
                        showNotificationCenterBottomSheet()
                    }
            }
        }


        // A service-type change redraws only the price, schedule controls and old price, not the
        // full UI that handleUI draws.
        tripFlowViewModel.updateServiceType.observe(fragment, EventObserver {
            initPrice(it)
            initReservationUI(it)
            initOldPrice(it, tripFlowViewModel.getTripObject().coupon != null)
        })

        // Each new estimation is stored first, because handleUI and initServiceTypes read
        // tripEstimation, and then the panel is redrawn.
        tripEstimationObserver = EventObserver {
            tripEstimation = it
            handleUI()
        }
        tripFlowViewModel.tripEstimationResponse.observe(fragment, tripEstimationObserver)


        tripFlowViewModel.loading.observe(fragment, loadingObserver)

    }

    /**
     * Runs initUI only when a service type is selected, always applies the booked-date state
     * afterwards so it can override labels set by initUI, and rebuilds the service-type list only
     * while shown.
     */
    private fun handleUI() {
        val serviceType = tripFlowViewModel.getSelectedServiceType()
        val service = tripFlowViewModel.getSelectedService()

        if (serviceType != null) {
            initUI(serviceType)
        }
        updateUIWithBookedData()

        if (isShown) {
            service?.let {
                initServiceTypes(it)
            }
        }

    }

    /**
     * Sets the enabled flag and a black or grey tint on the payment icon, text and arrow. The tint
     * is set on the icon as a colour filter, so a photo loaded by Glide is tinted as well.
     */
    private fun enablePaymentMethodUI(isEnabled: Boolean) {
        fragment.requireView().findViewById<ImageView>(R.id.requestPaymentCodeIcn).isEnabled =
            isEnabled
        fragment.requireView().findViewById<TextView>(R.id.requestPaymentText).isEnabled = isEnabled
        fragment.requireView().findViewById<ImageView>(R.id.requestPaymentArrow).isEnabled =
            isEnabled
        if (isEnabled) {
            fragment.requireView().findViewById<ImageView>(R.id.requestPaymentCodeIcn)
                .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.just_black))
            fragment.requireView().findViewById<TextView>(R.id.requestPaymentText)
                .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.just_black))
            fragment.requireView().findViewById<ImageView>(R.id.requestPaymentArrow)
                .setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.just_black
                    )
                )

        } else {
            fragment.requireView().findViewById<ImageView>(R.id.requestPaymentCodeIcn)
                .setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.greyscale_500
                    )
                )
            fragment.requireView().findViewById<TextView>(R.id.requestPaymentText)
                .setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.greyscale_500
                    )
                )
            fragment.requireView().findViewById<ImageView>(R.id.requestPaymentArrow)
                .setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.greyscale_500
                    )
                )
        }
    }

    /**
     * Hides the old price when the type has no discount or when baseCost is -1. Otherwise it shows
     * the base cost with currency and strikes it through. The strike flag is added with or and not
     * cleared here, so it stays on the view once set.
     */
    private fun initOldPrice(serviceType: Servicetype, hasValidCouponCode: Boolean) {

        if (!hasDiscount(serviceType))
            fragment.requireView().findViewById<TextView>(R.id.familyServiceOldPrice).hide()
        else if (serviceType.estimations?.baseCost == -1f)
            fragment.requireView().findViewById<TextView>(R.id.familyServiceOldPrice).hide()
        else if (hasDiscount(serviceType) && serviceType.estimations?.baseCost != -1f || hasValidCouponCode) {
            fragment.requireView().findViewById<TextView>(R.id.familyServiceOldPrice).visible()
            fragment.requireView().findViewById<TextView>(R.id.familyServiceOldPrice).apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            fragment.requireView()
                .findViewById<TextView>(R.id.familyServiceOldPrice).text = serviceType.estimations?.getBaseCostWithCurrency()
        }
    }

    /**
     * True when the rounded discount is non-zero or the estimation asks to show an applied
     * reduction. For example, percent 0.004 gives 0.4, which rounds to 0, so this is false unless
     * showAppliedReduction is true.
     */
    private fun hasDiscount(serviceType: Servicetype): Boolean {
        return (getDiscountValue(serviceType) != 0 || serviceType.estimations?.showAppliedReduction == true)
    }

    private fun getDiscountValue(serviceType: Servicetype): Int {
        // Turns the fraction into a whole percent, with a missing discount counting as 0. For
        // example, 0.125 gives 12.5, which roundToInt rounds to 13.
        return ((serviceType.estimations.discount?.percent ?: 0f) * 100).roundToInt()
    }

    /**
     * Leaves the label alone when the view model reports no discount, so the last text stays in
     * place while the card is hidden.
     */
    private fun setDiscount(discount: Int) {
        if (tripFlowViewModel.hasDiscount()) {
            fragment.requireView().findViewById<TextView>(R.id.promoCodeBtnText)
                .setText("-" + discount + "%")
        }
    }

    /**
     * Must be called before the fragment goes away: it drops a pending seat re-estimate and
     * detaches the two observers kept in fields.
     */
    fun onDestroy() {

        handler.removeCallbacks(numberPlacesEstimateTask)
        tripFlowViewModel.tripEstimationResponse.removeObserver(tripEstimationObserver)
        tripFlowViewModel.loading.removeObserver(loadingObserver)

    }

    override fun onSelectDate(date: Date) {
        // Forwards the picked time as epoch milliseconds, with true as the second argument.
        tripFlowViewModel.onSelectDate(date.time, true)
    }

    /**
     * Cancelling the picker runs the same reset as the dismiss cross.
     */
    override fun onCancel() {
        resetDataOnCancelBooking()
    }


    fun enableRequestBtn() {
        fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn).isEnabled = true
    }

    fun disableRequestBtn() {
        fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn).isEnabled = false
    }

    /**
     * Acts only when the view model reports a booked-only service type with an available booked
     * date. It restores the payment controls, schedule label, icon and primary button style, hides
     * the cross, and then asks the view model to cancel the booking. In any other state nothing
     * changes.
     */
    private fun resetDataOnCancelBooking() {
        if (tripFlowViewModel.isServiceTypeBookedOnlyWithAvailableBookedDate()) {
            enablePaymentMethodUI(true)
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setText(fragment.getString(R.string.schedule))
            fragment.requireView().findViewById<ImageView>(R.id.imgDismissBooking).gone()
            fragment.requireView().findViewById<Button>(R.id.requestBSRequestBtn)
                .style(R.style.go_primary_main_button_style)
            fragment.requireView().findViewById<TextView>(R.id.requestBSScheduleText)
                .setTextAppearanceCompact(
                    fragment.requireContext(),
                    R.style.Body_Regular
                )
            fragment.requireView().findViewById<ImageView>(R.id.requestBSScheduleIcn)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_calendar
                    )
                )
            tripFlowViewModel.onClickCancelBooking()

        }

    }


}
