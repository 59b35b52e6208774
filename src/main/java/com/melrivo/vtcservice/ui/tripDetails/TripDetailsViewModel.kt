/*
 * Drives the trip details screen. It merges the active trip, limited to the accepted,
 * driver-arrived and started statuses, with a private chat UI state into one screen state. It
 * keeps a separate safety center state from feature flags and trip-sharing status, and posts
 * actions for the UI (open chat, share, tooltip, cross-selling link) through a LiveData of
 * ConsumableEvent. The init block starts the flag, chat, sharing and tooltip coroutines in
 * viewModelScope, so they run until the view model is cleared. The collector helpers each receive
 * this view model as their constructor argument.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.enums.ChatStatus
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.analytics.TripDetailsAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.events.TripSharingClickedButton
import com.melrivo.vtcservice.domain.ext.onStatus
import com.melrivo.vtcservice.domain.ext.onStatusOrNull
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.BannerAnalyticsInfo
import com.melrivo.vtcservice.domain.model.PaymentMethod2
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripFareUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverLastNameUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverNameUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetFormattedFareUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.chat.ChatConnectionUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HideBottomSheetUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserIdUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.ClearPreferencesUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.GetPreferenceStringUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.ShouldShowScTooltipUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.StopTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.UpdateTripSharingStatusUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.utils.createShareIntent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * getTripSharingStatusUseCase and updateTripSharingStatusUseCase are internal rather than private,
 * so other code in the module can reach them through this instance.
 */
internal class TripDetailsViewModel(
    private val uiEventsProcessor: UIEventsProcessor,
    private val showCancelConfirmationUseCase: HideBottomSheetUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase,
    private val getTripEstimatedCostWithCurrencyUseCase: GetFormattedFareUseCase,
    private val getActiveTripTipWithCurrencyUseCase: ActiveTripFareUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val chatConnectionUseCase: ChatConnectionUseCase,
    private val getTripSharingUseCase: GetTripSharingUseCase,
    internal val getTripSharingStatusUseCase: GetTripSharingStatusUseCase,
    private val observeTripSharingStatusUseCase: ObserveTripSharingStatusUseCase,
    internal val updateTripSharingStatusUseCase: UpdateTripSharingStatusUseCase,
    private val featureFlagManager: FeatureFlagSource<FeatureFlag>,
    private val tripSharingAnalyticsProcessor: TripSharingAnalyticsProcessor,
    private val getDriverFullNameUseCase: GetDriverNameUseCase,
    private val getDriverPhoneNumberUseCase: GetDriverLastNameUseCase,
    private val tripDetailsAnalyticsProcessor: TripDetailsAnalyticsProcessor,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val shouldShowScTooltipUseCase: ShouldShowScTooltipUseCase,
    private val incrementScTooltipShownTimeUseCase: ClearPreferencesUseCase,
    private val getEmergencyCallNumberUseCase: GetPreferenceStringUseCase,
    private val stopTripSharingUseCase: StopTripSharingUseCase,
    private val melrivoChat: MelrivoChat,
) : BaseViewModel2() {

    // Internal and mutable, so any code in the module can write it; the UI observes the read-only
    // screenState below.
    internal val _screenState = MutableStateFlow(TripDetailsScreenState())
    val screenState: StateFlow<TripDetailsScreenState> = _screenState.asStateFlow()

    // Written only by updateChatState and combined with the active trip in initScreenState, so
    // every chat change produces a new screen state.
    private val _chatState = MutableStateFlow(TripChatUiState())

    // When true, a CHAT_CONNECTION_SUCCESS in updateChatState also posts OpenChatScreen; nothing
    // in this class sets it.
    var shouldNotifyChatConnected = false

    // Written by updateSafetyToolbox; mapSafetyCenterState builds its results by copying the
    // current value.
    internal val _safetyCenterState = MutableStateFlow(SafetyCenterUIState())
    val safetyCenterState = _safetyCenterState.asStateFlow()

    // Assigned only when getUserIdUseCase returns non-null, so reading it before then, or after a
    // null result, throws UninitializedPropertyAccessException.
    lateinit var userName: String
   private val _events = MutableLiveData<ConsumableEvent<TripDetailsAction>>()
    val events: LiveData<ConsumableEvent<TripDetailsAction>> = _events
    // Keeps its initial value until getEmergencyCallNumber finishes loading the preference into
    // it.
    var chatRoomName = ""

    // initSafetyToolboxState reads the flags once, right away; the other calls launch coroutines
    // that keep collecting, so a later flag change is handled by those collectors.
    init {
        init()
        initChatStatus()
        initTripSharingUiState()
        initSafetyToolboxState()
        checkEmergencyCallIsEnable()
        getEmergencyCallNumber()
        loadUserProfile()
        checkTripSharingIsEnable()
        checkSafetyToolboxIsEnable()
        initSCToolTipEvent()
    }

    // Each call launches another screen-state collector, because initScreenState does not cancel
    // an earlier one.
    fun init() {
        initScreenState()
    }

    // These map helpers each forward to uiEventsProcessor in their own coroutine and return the
    // launched Job.
    fun uncoverMap() = viewModelScope.launch {
        uiEventsProcessor.emitMapMoveEnded()
    }

    fun coverMap(alpha: Float) = viewModelScope.launch {
        uiEventsProcessor.emitMapAlpha(alpha)
    }

    fun updateMapPercentageBounds(boundsRatio: Float) = viewModelScope.launch {
        uiEventsProcessor.emitMapBounds(boundsRatio)
    }

    fun handleMapPadding(bottom: Int) = viewModelScope.launch {
        uiEventsProcessor.handleMapPadding(
            bottom, "MAP_PADDING_UPDATE_JOB TripDetailsViewModel"
        )
    }

    // Collection runs in viewModelScope and stops only when that scope is cancelled.
    fun checkEmergencyCallIsEnable() {
        viewModelScope.launch {
            featureFlagManager.observeEnabled(FeatureFlag.EMERGENCY_CALL).collect(SafetyFlagCollector(this@TripDetailsViewModel))
        }
    }

    fun checkSafetyToolboxIsEnable() {
        viewModelScope.launch {
            featureFlagManager.observeEnabled(FeatureFlag.SAFETY_TOOLBOX)
                .collect(ChatFlagCollector(this@TripDetailsViewModel))
        }
    }

    fun checkTripSharingIsEnable() {
        viewModelScope.launch {
            featureFlagManager.observeEnabled(FeatureFlag.TRIP_SHARING).collect(SharingToggleCollector(this@TripDetailsViewModel))
        }
    }

    // Tracking is launched as its own coroutine, so the intent is posted without waiting for
    // analytics. FLAG_ACTIVITY_NEW_TASK replaces any other flags and lets the intent start from a
    // non-activity context.
    fun crossSellingBannerClicked(url: String, banner: BannerAnalyticsInfo?) = viewModelScope.launch {
            trackEventCrossSellingClicked(banner)
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {  _events.setEventValue(TripDetailsAction.CrossSellingAction(it)) }
    }

    // collect suspends until the sharing flow completes, and only then is the button-press
    // analytics event sent.
    fun handleTripSharingClicked(title: String, text: String, clickedButtonEvent: TripSharingClickedButton) {
        viewModelScope.launch {
            getTripSharingUseCase.observeTripSharing().collect(
                TripStatusMessageCollector(this@TripDetailsViewModel,
                    title,
                    text
                ))
            tripSharingAnalyticsProcessor.sendAnalyticEventShareRideDetailsButtonPressed(clickedButtonEvent)
        }
    }

    fun initChatStatus() {
        viewModelScope.launch {
            // collectLatest cancels a still-running invoke when a newer CHAT flag value arrives.
            featureFlagManager.observeEnabled(FeatureFlag.CHAT).collectLatest(ChatStatusCollector(this@TripDetailsViewModel)::invoke)
        }
    }

    fun initSCToolTipEvent() {
        viewModelScope.launch {
            // The tooltip is posted one second later, and only then is clearPreferences called. If
            // the scope is cancelled during the delay, neither happens.
            if (shouldShowScTooltipUseCase()) {
                delay(1000)
                _events.setEventValue(TripDetailsAction.ShowSCtooltip)
                incrementScTooltipShownTimeUseCase.clearPreferences()
            }
        }
    }

    // When enabled, the trip-shared button keeps its value, and the start-sharing and
    // emergency-call buttons follow the current flags. When disabled, all three are hidden at once
    // while stopTripSharing finishes later in its own coroutine.
    fun updateSafetyToolbox(isEnable: Boolean) {
        if (isEnable) {
            val state= _safetyCenterState.value
            val isEmergencyCallEnabled = featureFlagManager.isEnabled(FeatureFlag.EMERGENCY_CALL)
            _safetyCenterState.value = state.copy(
                isStartSharingButtonVisible = featureFlagManager.isEnabled(FeatureFlag.TRIP_SHARING),
                isEmergencyCallButtonVisible = isEmergencyCallEnabled
            )
        } else {
            stopTripSharing()
            _safetyCenterState.value = _safetyCenterState.value.copy(
                isTripSharedButtonVisible = false,
                isStartSharingButtonVisible = false,
                isEmergencyCallButtonVisible = false
            )
        }

    }

    fun initScreenState() {
        viewModelScope.launch {
            // The active trip (or null) and the chat state go through ScreenStateMapper.map.
            // distinctUntilChanged drops a result equal to the previous one, so the collector sees
            // only changes.
            combine(getActiveTripStatusFlow(), _chatState, ScreenStateMapper(this@TripDetailsViewModel)::map)
                .distinctUntilChanged().collect(ScreenStateCollector(this@TripDetailsViewModel))
        }
    }

    fun initSafetyToolboxState() {
        // Reads SAFETY_TOOLBOX once, so the safety state is set before any flag flow emits.
        updateSafetyToolbox(featureFlagManager.isEnabled(FeatureFlag.SAFETY_TOOLBOX))
    }

    fun initTripSharingUiState() {
        viewModelScope.launch {
            val statusFlow = observeTripSharingStatusUseCase.getStatusFlow()
            TripSharingStateFlow(statusFlow, this@TripDetailsViewModel)
                .collect(SafetyStateCollector(this@TripDetailsViewModel))
        }
    }

    private fun loadUserProfile(){
        viewModelScope.launch {
            getUserIdUseCase()?.let { userName = it }
        }
    }

    // Passes the accepted, driver-arrived and started statuses to onStatusOrNull; the nullable
    // trip it yields feeds initScreenState.
    private fun getActiveTripStatusFlow(): Flow<ActiveTrip?> {
        return activeTripStateHolder.tripStateFlow.onStatusOrNull(
            TripStatus.ACCEPTED,
            TripStatus.DRIVER_ARRIVED,
            TripStatus.STARTED
        )
    }

    // Neither this nor observeChatDisconnectStatus is started by the init block, and each call
    // launches another collector.
    fun observeChatConnectionStatus() {
        viewModelScope.launch {
            activeTripStateHolder.tripStatusFlow.onStatus(
                TripStatus.DRIVER_ARRIVED,
                TripStatus.ACCEPTED
            ).collectLatest(ChatConnectedCollector(this@TripDetailsViewModel)::invoke)
        }
    }

    fun observeChatDisconnectStatus() {
        viewModelScope.launch {
            activeTripStateHolder.tripStatusFlow
                .onStatus(
                    TripStatus.STARTED,
                    TripStatus.DRIVER_COMING_CANCELED,
                    TripStatus.RIDER_CANCELED
                )
                .collectLatest(ChatDisconnectedCollector(this@TripDetailsViewModel)::invoke)
        }
    }

    // The B2B check comes first, so a B2B trip is Hidden whatever its payment method. For example,
    // an EPayment named "WALLET_V2" gets the wallet label, and one named "CARD" gets e_payment. A
    // null trip or any other method is Hidden. A null estimated fare becomes an empty string.
    fun buildPaymentInfo(activeTrip: ActiveTrip?): BoostState {
        return when {
            isTripB2BUseCase.isB2B() -> BoostState.Hidden
            activeTrip?.paymentMethod is PaymentMethod2.EPayment -> {
                val epayment = activeTrip.paymentMethod as PaymentMethod2.EPayment
                val label = if (epayment.name == "WALLET" || epayment.name == "WALLET_V2") {
                    StringResources.wallet_payment
                } else {
                    StringResources.e_payment
                }

                BoostState.Available(
                    iconRes = DrawableIds.ic_money_payment_card,
                    labelRes = label,
                    costWithCurrency = getTripEstimatedCostWithCurrencyUseCase().orEmpty(),
                    boostDetails = getActiveTripTipWithCurrencyUseCase()
                )
            }

            activeTrip?.paymentMethod is PaymentMethod2.CashPayment -> BoostState.Available(
                iconRes = DrawableIds.ic_money_cash,
                labelRes = StringResources.cash_payment,
                costWithCurrency = getTripEstimatedCostWithCurrencyUseCase().orEmpty(),
                boostDetails = getActiveTripTipWithCurrencyUseCase()
            )

            else -> BoostState.Hidden
        }
    }
    // The when is an expression with no else branch, so adding a ChatStatus constant requires a
    // new branch here to compile.
    fun updateChatState(status: ChatStatus) {
        val state = when (status) {
            ChatStatus.CHAT_DISABLE ->
                TripChatUiState(
                    isChatIconVisible = false,
                    isChatButtonEnabled = false,
                    isChatFeatureEnable = false
                )

            ChatStatus.CHAT_CONNECTING ->
                TripChatUiState(
                    isChatIconVisible = false,
                    isChatButtonEnabled = false,
                    isChatFeatureEnable = true
                )

            // Both outcomes hide the icon but keep the button enabled; only CHAT_NOT_CONNECTED
            // also ends the chat below.
            ChatStatus.CHAT_NOT_CONNECTED,
            ChatStatus.CHAT_CONNECTION_FAILED ->
                TripChatUiState(
                    isChatIconVisible = false,
                    isChatButtonEnabled = true,
                    isChatFeatureEnable = true
                )

            ChatStatus.CHAT_CONNECTION_SUCCESS -> {
                // OpenChatScreen is posted before _chatState changes, so the UI can receive the
                // action before the connected state.
                if (shouldNotifyChatConnected){
                    _events.setEventValue(TripDetailsAction.OpenChatScreen)
                }
                TripChatUiState(
                    isChatIconVisible = true,
                    isChatButtonEnabled = true,
                    isChatFeatureEnable = true
                )
            }

        }
        // Assigning a new TripChatUiState replaces every chat field at once, so no earlier value
        // carries over.
        _chatState.value = state

        if (status == ChatStatus.CHAT_NOT_CONNECTED){
            melrivoChat.endChat()
        }
    }

    fun connectToChatServer() {
        viewModelScope.launch {
            // CONNECTING is applied right away, disabling the button, before the coroutine
            // suspends in chatConnectionUseCase; the status it returns is applied when it resumes.
            updateChatState(ChatStatus.CHAT_CONNECTING)
            updateChatState(chatConnectionUseCase())
        }
    }

    fun buildChatRoomData(): ChatRoomData? {
        // Without a trip id there is no room, so the method returns null; the driver fields below
        // fall back to empty strings.
        val roomId = getTripIdUseCase.getTripId() ?: return null

        return ChatRoomData(
            associatedUserName = getDriverFullNameUseCase() ?: "",
            associatedUserPhone = getDriverPhoneNumberUseCase() ?: "",
            roomId = roomId
        )
    }

    fun getEmergencyCallNumber() {
        viewModelScope.launch {
            // Stores the loadPreference result in chatRoomName.
            chatRoomName = getEmergencyCallNumberUseCase.loadPreference()
        }
    }

    fun stopTripSharing() {
        viewModelScope.launch {
            // Waits for the first emission of stopSharing before marking sharing disabled. If that
            // flow completes without emitting, first throws NoSuchElementException and the status
            // is not updated.
            stopTripSharingUseCase.stopSharing().first()
            updateTripSharingStatusUseCase.updateStatus(TripSharingStatus.TRIP_SHARING_DISABLE)
        }
    }

    // Returns a new value without writing _safetyCenterState. Copying the current value keeps
    // emergency-call visibility. For example, STARTED gives shared true and start true, while
    // STOPPED and TRIP_SHARING_URL_NOT_AVAILABLE give the same result of shared false and start
    // true.
    fun mapSafetyCenterState(status: TripSharingStatus):SafetyCenterUIState{

        return when(status){
            TripSharingStatus.STARTED ->
                _safetyCenterState.value.copy(
                    isTripSharedButtonVisible = true,
                    isStartSharingButtonVisible = true
                )
            TripSharingStatus.STOPPED ->
                _safetyCenterState.value.copy(
                    isTripSharedButtonVisible = false,
                    isStartSharingButtonVisible = true
                )

            TripSharingStatus.TRIP_SHARING_URL_NOT_AVAILABLE ->
                _safetyCenterState.value.copy(
                    isTripSharedButtonVisible = false,
                    isStartSharingButtonVisible = true
                )
            TripSharingStatus.TRIP_SHARING_DISABLE ->
                _safetyCenterState.value.copy(
                    isTripSharedButtonVisible = false,
                    isStartSharingButtonVisible = false
                )

            else -> SafetyCenterUIState()
        }
    }

   // Runs on the caller's thread with no coroutine, posting the ShareTrip action as soon as the
   // intent is built.
   fun shareTripLinkIntent(tripTitle:String, link:String){
      val intent =  createShareIntent(tripTitle, link)
      _events.setEventValue(TripDetailsAction.ShareTrip(intent))
    }

    // Invokes the HideBottomSheetUseCase instance held as showCancelConfirmationUseCase and
    // returns the Job.
    fun showCancelConfirmationPopupBottomSheet() =
        viewModelScope.launch { showCancelConfirmationUseCase() }

    // Analytics helpers from here down each launch their own coroutine, so callers never wait for
    // the event to be sent.
    fun sendEventWhenOpenRideSharedBottomSheet(clickedButtonEvent: TripSharingClickedButton){
        viewModelScope.launch {
            tripSharingAnalyticsProcessor.sendAnalyticEventOpenRideSharingOptionsAfterIsSharedButtonPressed(clickedButtonEvent)
        }
    }

    fun trackEventCrossSellingViewed(banner: BannerAnalyticsInfo?) = viewModelScope.launch {
        tripDetailsAnalyticsProcessor.trackCrossSellingBannerViewed(banner)
    }

    fun trackEventCrossSellingClicked(banner: BannerAnalyticsInfo?) = viewModelScope.launch {
        tripDetailsAnalyticsProcessor.trackCrossSellingBannerClicked(banner)
    }

    fun trackEventTripDetailScreenDisplayed() {
        viewModelScope.launch {
            tripDetailsAnalyticsProcessor.sendDriverInfoDisplayedEvent()
        }
    }

}
