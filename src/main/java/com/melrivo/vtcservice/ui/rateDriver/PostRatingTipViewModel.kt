/*
 * Drives a post-rating tipping flow in which the user picks a preset or typed tip, chooses a
 * payment method, pays, and then sees a success or failure confirmation. All screen data lives in
 * one PostRatingTipScreenState held in Compose state, and every handler replaces it with a copy of
 * the current value, so fields set by earlier steps are kept. The public handle* methods take
 * actions from the screen, call use cases and analytics, and request screen changes through the
 * navigation SharedFlow; dismissing goes through the events LiveData instead. Construction sets
 * the payment type to tip payment, fills the presets and the payment footer, and starts listening
 * for payment session events. Clearing sets the type back to trip payment.
 */
package com.melrivo.vtcservice.ui.rateDriver

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.core.util.capitalizeWords
import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.analytics.PostRatingTipAnalyticsProcessor
import com.melrivo.vtcservice.domain.model.CustomTipAmountState
import com.melrivo.vtcservice.domain.model.payment.PaymentState
import com.melrivo.vtcservice.domain.model.payment.PaymentType
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripStatusTextUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SetPaymentTypeUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SetTipAmountUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.EvaluateTipAmountInputUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetCustomTipAmountStateUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTipPresetsUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasTipSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.SelectTipAmountUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.StartTipPaymentUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.common.model.TipOption
import com.melrivo.vtcservice.ui.rateDriver.compose.PostRatingTipScreenState
import com.melrivo.vtcservice.ui.rateDriver.compose.action.ConfirmAction
import com.melrivo.vtcservice.ui.rateDriver.compose.action.PaymentAction
import com.melrivo.vtcservice.ui.rateDriver.compose.action.RateDriverAction
import com.melrivo.vtcservice.ui.rateDriver.compose.action.TipSheetAction
import com.melrivo.vtcservice.ui.rateDriver.compose.navigation.NavigationEvent
import com.melrivo.vtcservice.ui.requestTrip.IconSource
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PostRatingTipViewModel(
    private val getTripLocalizedCurrencyUseCase: GetTripStatusTextUseCase,
    private val getTipConfigAmountsUseCase: GetTipPresetsUseCase,
    private val ignoreTripTipUseCase: IgnoreTripTipUseCase,
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase,
    private val selectPaymentMethodUseCase: StartPaymentUseCase,
    private val payTipUseCase: StartTipPaymentUseCase,
    private val paymentProcessor: PaymentActions,
    private val paymentStateHolder: PaymentStateHolder,
    private val switchPaymentBaseUrlUseCase: SetPaymentTypeUseCase,
    private val handleTipSelectionUseCase: SelectTipAmountUseCase,
    private val validatePaymentMethodUseCase: ValidatePaymentMethodUseCase,
    private val postRatingTipAnalyticsProcessor: PostRatingTipAnalyticsProcessor,
    private val getCustomTipAmountStateUseCase: GetCustomTipAmountStateUseCase,
    private val shouldShowCustomTipSectionUseCase: HasTipSelectedUseCase,
    private val evaluateTipAmountInputUseCase: EvaluateTipAmountInputUseCase,
    private val updateDonateAmountUseCase: SetTipAmountUseCase,
) : BaseViewModel2() {

    /**
     * The single source of the screen's UI data. It is only written through setState with a full
     * copy, so composables reading it see one consistent snapshot per update.
     */
    private val tipScreenState: MutableState<PostRatingTipScreenState> =
        mutableStateOf(PostRatingTipScreenState())

    /**
     * Carries only the dismiss request sent by closeScreen. It is wrapped in ConsumableEvent so an
     * observer that resubscribes does not act on the same dismissal twice.
     */
    private val mutableEvents: MutableLiveData<ConsumableEvent<DialogAction>> = MutableLiveData()
    val events: LiveData<ConsumableEvent<DialogAction>> get() = mutableEvents

    /**
     * Created with default arguments, so it has no replay: an event emitted while no collector is
     * subscribed is not kept for a later collector.
     */
    private val mutableNavigation: MutableSharedFlow<NavigationEvent> =
        MutableSharedFlow<NavigationEvent>()
    val navigation: SharedFlow<NavigationEvent> = mutableNavigation.asSharedFlow()

    /**
     * Property initializers and init blocks run in declaration order, so anything initializeState
     * reads must be declared above this block; tipAmountJob, declared further down, is not yet
     * initialized here.
     */
    init {
        initializeState()
    }

    internal fun getTipScreenState(): PostRatingTipScreenState = tipScreenState.value

    /**
     * Puts NoTip first, then one FixedAmount for each configured preset converted to Float, each
     * tagged with the given currency. An empty preset list yields a list holding only NoTip.
     */
    private fun buildTipOptions(currency: LocalizedString): List<TipOption> {
        val tip = getTipConfigAmountsUseCase.getTipPresets().map { it.toFloat() }
        return buildList {
            TipOption.NoTip()
                .let { add(it) }
            tip.forEach { amount ->
                TipOption.FixedAmount(amount = amount, currency = currency)
                    .let { add(it) }
            }
        }
    }

    /**
     * emit is a suspend call, so it runs in a coroutine on viewModelScope; the caller returns
     * before the event is delivered.
     */
    private fun navigateTo(event: NavigationEvent) {
        viewModelScope.launch { mutableNavigation.emit(event) }
    }

    /**
     * Actions from the add-tip screen: back and proceed only navigate, and text changes go to the
     * custom amount evaluation.
     */
    fun handleScreenAction(action: RateDriverAction) {
        when (action) {
            RateDriverAction.BackClick -> navigateTo(NavigationEvent.OnBackPressed)
            RateDriverAction.ProceedClick -> navigateTo(NavigationEvent.ToPaymentScreen)
            is RateDriverAction.TipAmountValueChange -> onAddTipValueChanged(value = action.amount)
        }
    }

    /**
     * Holds the evaluation for the latest custom tip input so that the next keystroke can cancel
     * it.
     */
    private var tipAmountJob: Job? = null

    // A newer input cancels the evaluation still running for the previous one.
    private fun onAddTipValueChanged(value: String) {
        cancelTipAmountJob()
        tipAmountJob = viewModelScope.launch {
            // Typed input is ignored unless the custom tip feature is Available; the state is read
            // inside the coroutine, so its value at launch time decides.
            if (getTipScreenState().customTipAmountState !is CustomTipAmountState.Available) return@launch
            // The state is read again after the evaluation returns, so the copy below starts from
            // whatever is current at that point rather than from a snapshot taken before the call.
            when (val result = evaluateTipAmountInputUseCase(entry = value)) {
                is EvaluateTipAmountInputUseCase.EvaluationResult.Error -> {
                    // On error the raw text is still shown, but selectedTipAmount and the stored
                    // tip amount stay unchanged, and the add button is disabled.
                    setState(
                        getTipScreenState().copy(
                            customTipAmountValue = result.text,
                            isCustomTipAmountError = true,
                            customTipAmountSuffix = buildCurrencyText(
                                isSuffixZero = false,
                                currency = getTipScreenState().currency
                            ),
                            isCustomTipAddButtonEnabled = false,
                        )
                    )
                }

                is EvaluateTipAmountInputUseCase.EvaluationResult.Success -> {
                    // The stored tip amount is updated before the screen state. Example: with
                    // evaluation success and a number of 5, both the stored amount and
                    // selectedTipAmount become 5, and the add button follows proceedAllowed.
                    updateDonateAmountUseCase.setTipAmount(donate = result.number)
                    setState(
                        getTipScreenState().copy(
                            selectedTipAmount = result.number,
                            customTipAmountValue = result.text,
                            isCustomTipAmountError = false,
                            customTipAmountSuffix = buildCurrencyText(
                                isSuffixZero = result.isSuffixZero,
                                currency = getTipScreenState().currency
                            ),
                            isCustomTipAddButtonEnabled = result.proceedAllowed,
                        )
                    )
                }
            }
        }
    }

    /**
     * Actions from the preset tip sheet.
     */
    fun handleTipAction(action: TipSheetAction) {
        when (action) {
            is TipSheetAction.TipSelect -> selectTipOption(action.tipAmountButton)
            TipSheetAction.AddTipClick -> handleAddTipClicked()
            TipSheetAction.CloseClick -> handleCancelTipButtonClicked()
            TipSheetAction.ProceedClick -> handleProceedButtonClicked()
        }
    }

    private fun selectTipOption(option: TipOption) {
        // The use case returns the chosen amount together with a rebuilt option list, presumably
        // marking the clicked button, which replaces the current options.
        val (amount, newTips) = handleTipSelectionUseCase.selectTipAmount(
            clickedButton = option,
            tipAmountValues = getTipScreenState().tipAmountValues
        )

        sendTipAmountAnalytics(amount)

        // Any selection, NoTip included, enables proceed; choosing NoTip relabels the button as
        // cancel, and any other option labels it as confirm.
        setState(
            getTipScreenState().copy(
                selectedTipAmount = amount,
                tipAmountValues = newTips,
                isProceedButtonEnabled = true,
                proceedButtonLabelRes =
                    if (option is TipOption.NoTip) StringResources.tip_screen_cancel_button_title
                    else StringResources.tip_screen_confirm_button_title
            )
        )
    }

    /**
     * Footer actions on the payment screen; every PaymentAction not listed here is ignored.
     */
    fun handleFooterClick(action: PaymentAction) {
        when (action) {
            PaymentAction.BackClick -> navigateTo(NavigationEvent.OnBackPressed)
            PaymentAction.ChangePaymentClick -> handleChangePaymentButtonClicked()
            PaymentAction.PaymentConfirmedClick -> handlePaymentConfirmedButtonClicked()
            else -> {}
        }
    }

    /**
     * Actions on the confirmation screen. Cancel and close both end in closeScreen, and only
     * cancel sends an analytics event first.
     */
    fun handleConfirmationAction(confirmAction: ConfirmAction) {
        when (confirmAction) {
            ConfirmAction.RetryClick -> handleRetryButtonClicked()
            ConfirmAction.CancelClick -> viewModelScope.launch {
                postRatingTipAnalyticsProcessor.sendTipPostRatingCancelTipPressedEvent()
                closeScreen()
            }

            ConfirmAction.CloseClick -> {
                closeScreen()
            }
        }
    }

    private fun handleCancelTipButtonClicked() {
        viewModelScope.launch {
            postRatingTipAnalyticsProcessor.sendTipPostRatingCancelEvent()
            closeScreen()
        }
    }

    /**
     * The payment method selection is triggered synchronously, then startPayment runs in a
     * coroutine.
     */
    private fun handleChangePaymentButtonClicked() {
        paymentProcessor.selectPaymentMethod()
        viewModelScope.launch {
            selectPaymentMethodUseCase.startPayment()
        }
    }

    /**
     * The analytics event is sent before payment starts. The outcome arrives later through the
     * session events observed in observePaymentStateChanged.
     */
    private fun handlePaymentConfirmedButtonClicked() {
        viewModelScope.launch {
            postRatingTipAnalyticsProcessor.sendTipPostRatingConfirmPressedEvent()
            payTipUseCase.startPayment()
        }
    }

    /**
     * The amount is read when the coroutine runs, after the analytics call. Example: a selected
     * amount of 0 (NoTip) closes the screen and marks the tip ignored, while 2.5 opens the payment
     * screen.
     */
    private fun handleProceedButtonClicked() {
        viewModelScope.launch {
            postRatingTipAnalyticsProcessor.sendTipPostRatingTipDriverPressedEvent()
            if (getTipScreenState().selectedTipAmount > 0f)
                navigateTo(NavigationEvent.ToPaymentScreen)
            else
                closeScreen()
        }
    }

    /**
     * Re-runs the payment method selection, then returns to the previous screen so that the user
     * can try again.
     */
    private fun handleRetryButtonClicked() {
        paymentProcessor.selectPaymentMethod()
        navigateTo(NavigationEvent.OnBackPressed)
    }

    /**
     * The custom tip field and any preset selection are cleared before the add-tip screen opens,
     * so it always starts from an amount of zero.
     */
    private fun handleAddTipClicked() {
        resetCustomTip()
        navigateTo(NavigationEvent.ToAddTipScreen)
    }

    /**
     * The payment type is set to tip payment before the validation, session and selection calls
     * below. Observation is started last, after the footer has been filled from the current
     * session.
     */
    private fun initializeState() {
        beginTipPayment()

        val status = getTripLocalizedCurrencyUseCase.getStatusText()

        // The currency is stored as its plain string, while the tip options get the full
        // LocalizedString. Proceed stays disabled until an option is picked.
        setState(
            getTipScreenState().copy(
                currency = status.localizedString,
                tipAmountValues = buildTipOptions(status),
                isProceedButtonEnabled = false,
                proceedButtonLabelRes = StringResources.tip_screen_confirm_button_title,
                shouldShowCustomTipOption = shouldShowCustomTipSectionUseCase.hasTipSelected(),
                customTipAmountState = getCustomTipAmountStateUseCase.getCustomTipAmountState(),
                customTipAmountSuffix = "0 ${status.localizedString}"
            )
        )

        validatePaymentMethodUseCase()
        updatePaymentSession(getPaymentSessionUseCase.paymentSession)
        paymentProcessor.selectPaymentMethod()

        observePaymentStateChanged()
    }

    /**
     * For each session event, the holder's current paymentState decides the outcome, not the
     * emitted session: a tip success or failure opens the confirmation screen without touching the
     * footer, and any other state refreshes the footer from the session. Collection lasts as long
     * as viewModelScope.
     */
    private fun observePaymentStateChanged() {
        paymentStateHolder.sessionEventsFlow
            .onEach { payment ->
                when (paymentStateHolder.paymentState) {
                    is PaymentState.TipFailure -> showConfirmationFailure()
                    is PaymentState.TipSuccess -> showConfirmationSuccess()
                    else -> updatePaymentSession(payment)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The confirmation content is set before navigating, so the confirm screen reads the success
     * texts and icon.
     */
    private fun showConfirmationSuccess() {
        applyConfirmationSuccessState()
        navigateTo(NavigationEvent.ToConfirmScreen)
    }

    private fun showConfirmationFailure() {
        applyConfirmationFailureState()
        navigateTo(NavigationEvent.ToConfirmScreen)
    }

    /**
     * The only writer of tipScreenState; callers pass a full copy, and the whole value is
     * replaced.
     */
    private fun setState(state: PostRatingTipScreenState) {
        tipScreenState.value = state
    }

    private fun cancelTipAmountJob() {
        tipAmountJob?.cancel()
    }

    /**
     * Fetches the currency again, sets the stored tip amount to 0, rebuilds the options so no
     * preset stays selected, and empties the custom field with a "0 <currency>" suffix.
     */
    private fun resetCustomTip() {
        val currency = getTripLocalizedCurrencyUseCase.getStatusText()
        updateDonateAmountUseCase.setTipAmount(0f)
        setState(
            getTipScreenState().copy(
                tipAmountValues = buildTipOptions(currency),
                isProceedButtonEnabled = false,
                selectedTipAmount = 0f,
                proceedButtonLabelRes = StringResources.tip_screen_confirm_button_title,
                customTipAmountValue = "",
                customTipAmountSuffix = "0 ${currency.localizedString}",
                isCustomTipAddButtonEnabled = false
            )
        )
    }

    /**
     * A positive amount sends the amount event with that value; zero or less sends the no-tip
     * event.
     */
    private fun sendTipAmountAnalytics(selectedTipAmount: Float) {
        viewModelScope.launch {
            if (selectedTipAmount > 0) {
                postRatingTipAnalyticsProcessor.sendTipPostRatingTipAmountPressedEvent(tipAmount = selectedTipAmount)
            } else {
                postRatingTipAnalyticsProcessor.sendTipPostRatingNoTipPressedEvent()
            }
        }
    }

    /**
     * Paired with beginTripPayment in onCleared: tip payment applies only while this ViewModel is
     * alive.
     */
    private fun beginTipPayment() {
        switchPaymentBaseUrlUseCase.applyPaymentType(PaymentType.TIP_PAYMENT)
    }

    private fun beginTripPayment() {
        switchPaymentBaseUrlUseCase.applyPaymentType(PaymentType.TRIP_PAYMENT)
    }

    /**
     * The confirm button is disabled only when the method code equals CASH in any letter case. A
     * null code compares as not equal, so the button stays enabled.
     */
    private fun updatePaymentSession(payment: PaymentSession) {
        val state = getTipScreenState()
        val newName = buildPaymentMethodLabel(payment)
        val newIcon = buildPaymentMethodIcon(payment)
        setState(
            state.copy(
                paymentMethodName = newName,
                paymentMethodIcon = newIcon,
                isPaymentConfirmButtonEnabled = !payment.paymentMethodCode.equals(
                    "CASH",
                    ignoreCase = true
                )
            )
        )
    }

    /**
     * The display name is lowercased and then passed to capitalizeWords; a missing name gives an
     * empty string.
     */
    private fun buildPaymentMethodName(paymentSession: PaymentSession): String =
        paymentSession.getDisplayName()?.lowercase()?.capitalizeWords() ?: ""

    /**
     * The local payment methods drawable is used only when there is a method code but no photo; in
     * every other case the photo is passed on as a URL.
     */
    private fun buildPaymentMethodIcon(payment: PaymentSession): IconSource =
        if (!payment.paymentMethodCode.isNullOrEmpty() && payment.getPhoto() == null)
            IconSource.LocalDrawable(resId = DrawableIds.ic_payment_methods)
        else IconSource.IconUrl(url = payment.getPhoto())

    /**
     * Shows the select method prompt when there is no method code, or when the code is STRIPE with
     * no payment method id; otherwise shows the formatted display name.
     */
    private fun buildPaymentMethodLabel(payment: PaymentSession): PaymentMethodName =
        if (payment.paymentMethodCode.isNullOrEmpty() || (payment.paymentMethodCode == "STRIPE" && payment.hasNoPaymentMethodId()))
            PaymentMethodName.ResourceString(resId = StringResources.select_method)
        else PaymentMethodName.CustomName(name = buildPaymentMethodName(payment))

    /**
     * With currency EUR, true gives "0 EUR" and false gives " EUR". The leading space lets the
     * suffix follow the typed digits.
     */
    private fun buildCurrencyText(isSuffixZero: Boolean, currency: String) =
        if (isSuffixZero) "0 $currency" else " $currency"

    /**
     * Sets the header icon, title, description and success flag shown by the confirm screen.
     */
    private fun applyConfirmationSuccessState() {
        val newTitle = StringResources.post_rating_tipping_confirmation_success_title
        val newDescription = StringResources.post_rating_tipping_confirmation_success_description

        setState(
            getTipScreenState().copy(
                paymentConfirmationHeaderIcon = DrawableIds.post_rating_tip_success,
                paymentConfirmationTitle = newTitle,
                paymentConfirmationDescription = newDescription,
                isPaymentSuccess = true,
            )
        )
    }

    /**
     * The same fields as the success state, with the failure texts and icon, and the success flag
     * set to false.
     */
    private fun applyConfirmationFailureState() {

        val newTitle = StringResources.post_rating_tipping_confirmation_failure_title
        val newDescription = StringResources.post_rating_tipping_confirmation_failure_description

        setState(
            getTipScreenState().copy(
                paymentConfirmationHeaderIcon = DrawableIds.post_rating_tip_failure,
                paymentConfirmationTitle = newTitle,
                paymentConfirmationDescription = newDescription,
                isPaymentSuccess = false,
            )
        )
    }

    /**
     * The payment type is restored to trip payment before the base class clears, so later trip
     * payments do not keep the tip type.
     */
    override fun onCleared() {
        beginTripPayment()
        super.onCleared()
    }

    /**
     * The trip tip is marked ignored on every close path, including the confirm screen's close
     * button after a payment, and then the dismiss event is posted.
     */
    private fun closeScreen() {
        ignoreTripTipUseCase.execute()

        mutableEvents.setEventValue(DialogAction.Dismiss)
    }
}
