/*
 * Drives the screen for a trip in progress: a map with a draggable bottom sheet that shows the
 * driver, car, price, route timeline, chat, trip sharing and safety center, plus a cross-selling
 * banner. Each value from the view model's screenState flow first reconfigures the sheet's peek
 * and then goes to renderState, which hands each part of the state to an update helper. One-shot
 * actions arrive through viewModel.events and open other screens or dialogs. TripSheetCallback
 * turns sheet movement into map cover, uncover and padding calls on the view model. onViewCreated
 * starts the sheet hidden, attaches the callback and starts collecting before it calls
 * viewModel.init() last.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.melrivo_banner.MelrivoBanner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.core.model.domain.Car
import com.melrivo.vtcservice.data.mapper.BannerAnalyticsMapper
import com.melrivo.vtcservice.databinding.FragmentTripDetailsBinding
import com.melrivo.vtcservice.di.vtcScope
import com.melrivo.vtcservice.domain.analytics.events.TripSharingClickedButton
import com.melrivo.vtcservice.domain.model.DriverProfile
import com.melrivo.vtcservice.ui.banner.BannerLoader
import com.melrivo.vtcservice.ui.common.ObservingFragment
import com.melrivo.vtcservice.ui.common.adapters.TripTimelineAdapter
import com.melrivo.vtcservice.ui.common.model.DriverInfo
import com.melrivo.vtcservice.ui.priceDetails.PriceDetailsFragment
import com.melrivo.vtcservice.ui.searchDriver.compose.RiderInfoBinder
import com.melrivo.vtcservice.ui.tripDetails.safetyCenter.SafetyCenterDialogFragment
import com.melrivo.vtcservice.ui.tripDetails.safetyCenter.SafetyCenterBackdropList
import com.melrivo.vtcservice.ui.tripDetails.safetyCenter.SafetyToolboxButton
import com.melrivo.vtcservice.ui.tripDetails.safetyCenter.showTooltip
import com.melrivo.vtcservice.ui.utils.setComposeContent
import com.melrivo.vtcservice.utils.dialPhoneNumber
import com.melrivo.vtcservice.utils.startActivitySafely
import com.melrivo.vtcservice.utils.setGroupEnabled
import com.melrivo.vtcservice.utils.showGroupChildren
import com.melrivo.vtcservice.utils.dpToPx
import com.melrivo.vtcservice.utils.bindTip
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsScreenState
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsViewModel
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsAction
import com.melrivo.vtcservice.ui.tripDetails.TripChatUiState
import com.melrivo.vtcservice.ui.tripDetails.BoostState
import com.melrivo.vtcservice.ui.tripDetails.SafetyCenterUIState
import com.melrivo.vtcservice.ui.tripDetails.TripSharingBottomSheet
import com.melrivo.vtcservice.ui.tripDetails.DriverInformationDialogFragment

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Implements MelrivoVtc.KoinAware, whose getKoin() supplies the container that the vtcScope lookup
 * of bannerLoader uses.
 */
internal class TripDetailsFragment : ObservingFragment(), MelrivoVtc.KoinAware {

    /**
     * Root binding built from layoutInflater through the viewBinding delegate; onCreateView only
     * returns its root.
     */
    private val binding by viewBinding {
        FragmentTripDetailsBinding.inflate(layoutInflater)
    }
    /**
     * The sheet's views live in the included child layout, so the helpers below reach them through
     * this.
     */
    private fun childBinding() = binding.child

    /**
     * A single instance, so the callback added in attachBottomSheetCallback is the same object
     * that onDestroyView removes.
     */
    private val tripSheetCallback by lazy { TripSheetCallback() }
    /**
     * Resolved on first access, which is setSheetMaxHeight in onViewCreated, so the binding must
     * already be inflated by then.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(childBinding().tripDetailsCard) }

    private val timelineAdapter by lazy { TripTimelineAdapter() }
    private val viewModel: TripDetailsViewModel by viewModel()

    private val bannerAnalyticsMapper: BannerAnalyticsMapper by inject()
    private val melrivoChat: MelrivoChat by inject()
    private val bannerLoader: BannerLoader by vtcScope(getKoin()).inject()
    /**
     * Created once per fragment; when createBanner returns null, the banner slot composes nothing
     * because showUI is called through a safe call.
     */
    private val melrivoBanner: MelrivoBanner? by lazy { bannerLoader.createBanner() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * The map is uncovered before the view goes away, so the map is not left covered, and the
     * sheet callback is detached from the behavior.
     */
    override fun onDestroyView() {
        viewModel.uncoverMap()
        super.onDestroyView()
        bottomSheetBehavior.removeBottomSheetCallback(tripSheetCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is shown only on a fresh start; after a restore, the STATE_COLLAPSED branch
        // of the callback shows it again.
        if (savedInstanceState == null) showDisplayMoreButton()
        viewModel.uncoverMap()
        // The chat flag is stored here, before viewModel.init() runs at the end of this method.
        handleOpenChatIntent()
        setSheetMaxHeight()
        binding.run {
            // Banner clicks pass the banner link, or an empty string when it is null, together
            // with the mapped analytics data.
            child.melrivoBannerView.setComposeContent {
                melrivoBanner?.showUI(
                    campaignType = "ONGOING_TRIP",
                    contentPadding = PaddingValues(vertical = MelrivoTheme.spacing.medium),
                    onBannerClicked = { banner, analyticsData ->
                        viewModel.crossSellingBannerClicked(
                            banner.link.orEmpty(),
                            bannerAnalyticsMapper.mapBannerAnalytics(analyticsData),
                        )
                    },
                    onBannerViewed = {
                        viewModel.trackEventCrossSellingViewed(bannerAnalyticsMapper.mapBannerAnalytics(it))
                    },
                )
            }
            child.linearCancelTrip.setOnClickListener {
                viewModel.showCancelConfirmationPopupBottomSheet()
            }
            // Hides itself and expands the sheet; the STATE_EXPANDED callback also hides it.
            btnDisplayMore.root.setOnClickListener {
                it.setGone()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            tripSharingIcon.setOnClickListener {
                viewModel.handleTripSharingClicked(
                    getString(StringResources.share_ride),
                    getString(StringResources.trip_sharing_text),
                    TripSharingClickedButton.TRIP_SHARING_MAPBUTTON,
                )
            }
            // The steps below run in a set order: the adapter is attached before any state can
            // reach updateRoutes, the callback is attached before the first emission collapses the
            // sheet, and init() runs only after every observer is in place.
            bottomSheetBehavior.isHideable = false
            tripSharedMoreOption.setOnClickListener { openTripSharing(TripSharingClickedButton.TRIP_SHARING_MAPBUTTON) }
            setupRecyclerView()
            attachBottomSheetCallback(tripSheetCallback)
            observeScreenState()
            showSafetyCenterButton()
            observeEvents()
            viewModel.init()
        }
    }

    /**
     * Both compose views collect the same safetyCenterState and are disposed when the view tree's
     * lifecycle is destroyed.
     */
    private fun showSafetyCenterButton() {
        binding.safetyCenterButton.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MelrivoTheme {
                    val safetyCenterUiState by viewModel.safetyCenterState.collectAsState()
                    SafetyToolboxButton(safetyCenterUiState) {
                        // The dialog receives the state value that was current when the button was
                        // clicked.
                        showSafetyCenterDialog(safetyCenterUiState)
                    }
                }
            }
        }
        // The backdrop inside the sheet offers share and stop-sharing actions that use the
        // ride-screen analytics tag instead of the map-button tag.
        binding.child.safetyCenterLayout.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MelrivoTheme {
                    SafetyCenterBackdropList(
                        safetyCenterState = viewModel.safetyCenterState.collectAsState().value,
                        onEmergencyCallClick = {
                            dialPhoneNumber(viewModel.chatRoomName)
                        },
                        onShareRideClick = {
                            viewModel.handleTripSharingClicked(
                                getString(StringResources.share_ride),
                                getString(StringResources.trip_sharing_text),
                                TripSharingClickedButton.TRIP_SHARING_RIDESCREEN,
                            )
                        },
                        onStopSharingClick = {
                            openTripSharing(TripSharingClickedButton.TRIP_SHARING_RIDESCREEN)
                        },
                    )
                }
            }
        }
    }

    /**
     * Called when the view model emits ShowSCtooltip.
     */
    private fun showSafetyTooltip() {
        binding.showTooltip().apply {
            // This composition is tied to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
        }
    }

    /**
     * Runs on every screen state emission. It collapses the sheet only while the sheet is hidden,
     * so the first emission moves it out of the hidden start state and later emissions leave an
     * expanded or dragged sheet as it is.
     */
    private fun configureBottomSheetPeek() {
        viewModel.updateMapPercentageBounds(PERCENTAGE_TOP_BOUND)
        bottomSheetBehavior.peekHeight = dpToPx(MAX_PEEK_HEIGHT_DP)
        if (!isSheetVisible()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * A null chat room from buildChatRoomData does nothing. Any exception thrown while building
     * the room or starting the chat activity is logged and shown as a dialog whose only button
     * dismisses it.
     */
    private fun openChat() {
        try {
            val params = viewModel.buildChatRoomData()
            params?.let { melrivoChat.startChatActivity(activity as Activity, it) }
        } catch (e: Exception) {
            Timber.tag("chat error").d(e)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(StringResources.something_went_wrong))
                .setMessage(getString(StringResources.chat_error_message))
                .setCancelable(true)
                .setPositiveButton(
                    getString(StringResources.cancel),
                ) { dialogInterface, id -> dialogInterface.cancel() }
                .show()
        }
    }

    /**
     * The value is false when there is no host activity or when the intent lacks the openChat
     * extra.
     */
    private fun handleOpenChatIntent() {
        val shouldOpenChat = activity?.intent?.getBooleanExtra(OPEN_CHAT_INTENT, false) ?: false
        viewModel.shouldNotifyChatConnected = shouldOpenChat
    }

    /**
     * The sheet is set to hidden before the callback is added, so the first state change the
     * callback handles comes from configureBottomSheetPeek.
     */
    private fun attachBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        childBinding().run {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.addBottomSheetCallback(callback)
        }
    }

    /**
     * Vertical list of route stops backed by timelineAdapter.
     */
    private fun setupRecyclerView() = childBinding().recyclcerViewDestinations.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = timelineAdapter
    }

    /**
     * Runs on each emission and re-binds every click listener, so the listeners capture the
     * profile and state of the latest emission.
     */
    private fun renderState(state: TripDetailsScreenState) {
        val binding = childBinding()
        updateCarDetails(state.driverProfile?.car, state.serviceIcon)
        updateDriverInfo(state.driverProfile, state.serviceTitle)
        updatePricing(state.priceInfo)
        updateRoutes(state.route)
        binding.helpCenterContainer.setOnClickListener {
            MelrivoVtc.getInstance().onHelpCenterClick()
        }
        binding.tripSharingContainer.setOnClickListener {
            viewModel.handleTripSharingClicked(
                getString(StringResources.share_ride),
                getString(StringResources.trip_sharing_text),
                TripSharingClickedButton.TRIP_SHARING_RIDESCREEN,
            )
        }
        binding.tripSharedContainer.setOnClickListener {
            openTripSharing(TripSharingClickedButton.TRIP_SHARING_RIDESCREEN)
        }
        setMapButtonVisible(state.cancelTripButtonVisibility)
        updateChatIcons(state.chatUiState)
        RiderInfoBinder.bind(
            binding.riderInfo,
            state.rider,
        )
    }

    /**
     * When the feature is off, the whole chat group is hidden. When it is on, the group's enabled
     * flag follows isChatButtonEnabled, and the chat icon and the charging bar replace each other:
     * isChatIconVisible shows the icon and hides the bar, and false does the opposite.
     */
    private fun updateChatIcons(chatUiState: TripChatUiState) {
        childBinding().driverDetailsContainer.apply {
            if (chatUiState.isChatFeatureEnable) {
                chatLayout.showGroupChildren(true)
                chatLayout.setGroupEnabled(chatUiState.isChatButtonEnabled)
                chatIcon.visibility =
                    if (chatUiState.isChatIconVisible) View.VISIBLE else View.GONE
                chargingBar.visibility =
                    if (chatUiState.isChatIconVisible) View.GONE else View.VISIBLE
            } else {
                chatLayout.showGroupChildren(false)
            }
        }
    }

    /**
     * A null car clears both texts. Placeholder and error use the same circle drawable, so a
     * missing or failing image file shows that circle; the result goes through every disk cache
     * layer.
     */
    private fun updateCarDetails(car: Car?, carImageFile: File?) {
        childBinding().carDetailsContainer.apply {
            txtCarTypeName.text = car?.let { carName(it) }
            txtCarImmatriculation.text = car?.immat
            val options = RequestOptions()
                .placeholder(DrawableIds.mini_dark_200_circle_shape)
                .error(DrawableIds.mini_dark_200_circle_shape)

            Glide.with(requireContext())
                .applyDefaultRequestOptions(options)
                .load(carImageFile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageCar)
        }
    }

    private fun showDisplayMoreButton() {
        binding.btnDisplayMore.root.setVisible()
    }

    /**
     * With a null profile, the name and rating are cleared and the call and avatar taps do
     * nothing. The avatar is not reloaded, so the image already in the view stays.
     */
    private fun updateDriverInfo(profile: DriverProfile?, title: String?) {
        val driverDetailsBinding = childBinding().driverDetailsContainer
        driverDetailsBinding.driverName.text = profile?.fullName
        // A rating of 4.8 shows as "4.8"; a null rating clears the text.
        driverDetailsBinding.ratingText.text = profile?.rating?.toString()
        driverDetailsBinding.callLayout.setOnClickListener { profile?.phone?.let { dialPhoneNumber(it) } }
        driverDetailsBinding.chatLayout.setOnClickListener { openChat() }
        childBinding().run {
            tripDetailDriverProfileTitle.text = title
            profile?.driverPicture?.let { loadDriverAvatar(it) }
            driverDetailsContainer.driverImage.setOnClickListener {
                profile?.let { openDriverInfo(DriverInfo(it.fullName, it.driverPicture, it.rating)) }
            }
        }
    }

    /**
     * Available shows the price group with its cost, icon, label and tip; Hidden removes the
     * group. The price-details click listener is set in both cases.
     */
    private fun updatePricing(boostState: BoostState) {
        childBinding().run {
            when (boostState) {
                is BoostState.Available -> {
                    pricingGroup.visibility = View.VISIBLE
                    priceDetailsPrice.text = boostState.costWithCurrency
                    imageMoney.setImageResource(boostState.iconRes)
                    textMoney.setText(boostState.labelRes)
                    tipValue.bindTip(boostState.boostDetails)
                }

                BoostState.Hidden -> {
                    pricingGroup.visibility = View.GONE
                }
            }
            priceDetailsContainer.setOnClickListener {
                PriceDetailsFragment.newInstance().also {
                    it.show(childFragmentManager, it.tag)
                }
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row; an empty route clears the timeline.
     */
    private fun updateRoutes(route: List<Route>) {
        with(timelineAdapter) {
            items = route
            notifyDataSetChanged()
        }
    }

    private fun hideDisplayMoreButton() {
        binding.btnDisplayMore.root.setGone()
    }

    /**
     * A car with marque A, model B and color C shows as "A B - C".
     */
    private fun carName(car: Car) = car.marque + " " + car.model + " - " + car.color

    /**
     * The sheet is shown first, and then the view model reports which button opened it.
     */
    private fun openTripSharing(tripSharingEvent: TripSharingClickedButton) {
        TripSharingBottomSheet.newInstance().also {
            it.show(childFragmentManager, it.tag)
        }
        viewModel.sendEventWhenOpenRideSharedBottomSheet(tripSharingEvent)
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so neighbouring views do not shift when it
     * toggles.
     */
    private fun setMapButtonVisible(isVisible: Boolean) {
        childBinding().run {
            linearCancelTrip.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Inner class, so it can reach viewModel, the bindings and the same bottomSheetBehavior.
     */
    inner class TripSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        private var lastSlideOffset = 0f

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Throttles updates. From a last applied offset of 0.50, a new offset of 0.53 (a
            // change of 0.03) is skipped and 0.55 (0.05) is applied, while exactly 0 or 1 is
            // always applied so the resting positions are never missed.
            val isNotSmall = abs(lastSlideOffset - slideOffset) > SMALL_OFFSET_THRESHOLD
            val isEdge = slideOffset == 0f || slideOffset == 1f

            if (isNotSmall || isEdge) {
                lastSlideOffset = slideOffset
                viewModel.coverMap(slideOffset)
                // The overlay fades as the sheet rises: offset 0 gives alpha 1, 0.25 gives 0.75
                // and 1 gives 0.
                childBinding().hiddenView.alpha = 1 - slideOffset
            }
        }

        /**
         * Hidden and dragging only hide the display-more button. Expanded and collapsed also set
         * the map padding and turn hideability off again. Settling and the other states are
         * ignored.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_DRAGGING -> hideDisplayMoreButton()
                BottomSheetBehavior.STATE_EXPANDED -> {
                    Timber.d("BottomSheetBehavior.STATE_EXPANDED")
                    // While expanded, the map is padded by the full sheet height.
                    viewModel.handleMapPadding(bottomSheet.height)
                    hideDisplayMoreButton()
                    bottomSheetBehavior.isHideable = false
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Timber.d("BottomSheetBehavior.STATE_COLLAPSED")
                    viewModel.uncoverMap()
                    // While collapsed, the padding is the peek height instead.
                    viewModel.handleMapPadding(bottomSheetBehavior.peekHeight)
                    showDisplayMoreButton()
                    bottomSheetBehavior.isHideable = false
                }

                else -> {}
            }
        }
    }

    /**
     * The dialog receives only the name, picture and rating from the profile.
     */
    private fun openDriverInfo(driverInfo: DriverInfo) {
        DriverInformationDialogFragment.newInstance(driverInfo).also {
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * Caps the sheet at 70% of the screen height; a 2400 px tall display gives 1680 px.
     */
    private fun setSheetMaxHeight() {
        bottomSheetBehavior.maxHeight =
            (resources.displayMetrics.heightPixels * MAX_SHEET_HEIGHT_RATIO).toInt()
    }

    /**
     * The avatar image is kept out of the disk cache. The avatar drawable shows while loading and
     * when the load fails.
     */
    private fun loadDriverAvatar(picture: String) {
        val options = RequestOptions()
            .placeholder(DrawableIds.avatar)
            .error(DrawableIds.avatar)

        Glide.with(requireContext())
            .applyDefaultRequestOptions(options)
            .load(picture)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.child.driverDetailsContainer.driverImage)
    }

    private fun showSafetyCenterDialog(state: SafetyCenterUIState) {
        SafetyCenterDialogFragment.newInstance(
            state,
        ).also {
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * Every state other than hidden counts as visible, including dragging and settling.
     */
    private fun isSheetVisible(): Boolean = bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN

    /**
     * ShareTrip starts its intent directly. CrossSellingAction goes through startActivitySafely
     * and is skipped when the fragment has no context.
     */
    private fun observeEvents() {
        viewModel.events.observeResource {
            when (it) {
                is TripDetailsAction.ShareTrip -> startActivity(it.intent)
                is TripDetailsAction.OpenChatScreen -> openChat()
                is TripDetailsAction.CrossSellingAction -> context?.startActivitySafely(it.intent)
                is TripDetailsAction.ShowSCtooltip -> showSafetyTooltip()
            }
        }
    }

    /**
     * Collection runs in the view lifecycle's scope, so it stops when the view is destroyed and
     * starts again with a new view.
     */
    private fun observeScreenState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                configureBottomSheetPeek()
                renderState(state)
            }
        }
    }
    companion object {
        /**
         * The minimum change in slide offset, as a fraction of the 0–1 range, before onSlide
         * forwards a new value.
         */
        private const val SMALL_OFFSET_THRESHOLD = 0.04f
        private const val MAX_SHEET_HEIGHT_RATIO = 0.7
        private const val MAX_PEEK_HEIGHT_DP = 300f
        /**
         * Sent to updateMapPercentageBounds on every state emission.
         */
        private const val PERCENTAGE_TOP_BOUND = 15F
        /**
         * Boolean extra on the host activity's intent, read by handleOpenChatIntent.
         */
        private const val OPEN_CHAT_INTENT = "openChat"
    }
}
