/*
 * Runs a tipping flow for one order: it loads the order's tip configuration, lets the user pick a
 * preset or custom amount, shows payment details, submits the tip and turns payment events into
 * one stream of UI states. User calls, the payment-method flow and the payment-event flow all
 * write to the same `_uiState`. The mutable fields `selectedTip` and `tipConfig` carry the user's
 * choice and the loaded configuration between those calls. `initialize` must run first: it
 * switches the payment interactor into TIP mode and replaces the default configuration. `reset`
 * clears everything and switches back to ORDER mode.
 */
package com.melrivo.express_tipping.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.utils.extractNumericText
import com.melrivo.express_common.utils.minutesToCeilHours
import com.melrivo.express_common.utils.toDoubleOrDefault
import com.melrivo.express_tipping.TippingStringIdsPart
import com.melrivo.express_tipping.data.remote.models.SubmitTipRequest
import com.melrivo.express_tipping.domain.interactor.TippingUseCase
import com.melrivo.express_tipping.domain.model.OrderTipConfiguration
import com.melrivo.express_tipping.domain.model.SubmitTipResult
import com.melrivo.express_tipping.domain.model.TipAmount
import com.melrivo.express_tipping.ui.model.TippingUiState
import com.melrivo.express_tipping.ui.page.cancel_tip.CancelTipPage
import com.melrivo.express_tipping.ui.page.custom_tip.model.CustomTipMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TippingViewModel(
    private val expressPaymentInteractor: PaymentInteractor,
    private val tipInteractor: TippingUseCase,
) : ViewModel() {

    /**
     * Stops `initialize` from running twice; only `reset` sets it back to false.
     */
    private var initialized: Boolean = false

    /**
     * Last chosen tip. Choosing a preset in `selectTip` and confirming in `selectPresetTip` set
     * it. Opening the custom editor does not set it. `refreshTipSelection`, `resolveState` and
     * both builders read it.
     */
    private var selectedTip: TipAmount? = null

    /**
     * Holds default values until a configuration loads; every builder and request reads whatever
     * is here at call time.
     */
    private var tipConfig: OrderTipConfiguration = OrderTipConfiguration.createDefault()

    /**
     * Holds the last successful submit result, which `showReceipt` needs for the tip id.
     */
    private val _tipResult = MutableLiveData<SubmitTipResult>()

    private val _uiState = MutableStateFlow<TippingUiState>(TippingUiState.Idle)
    val uiState: StateFlow<TippingUiState>
        get() = _uiState

    private val cancelTipState = MutableStateFlow(CancelTipPage)
    private val cancelTipFlow: StateFlow<CancelTipPage> = cancelTipState

    /** Latest tip payment method, used when assembling a submit request. */
    private val tipPaymentMethod = expressPaymentInteractor.observeMethodState()
        .onEach { currentMethod ->
            _uiState.update { uiState ->
                when (uiState) {
                    is TippingUiState.TipPayment -> uiState.copy(paymentMethod = currentMethod)
                    else -> uiState
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * Re-emits each payment event unchanged, then maps its status onto the UI state. COMPLETED and
     * IN_RESERVATION give the same completed screen, FAILURE hides the flow and other statuses are
     * ignored. The flow starts lazily, so none of these state changes happen until something
     * collects `paymentState`.
     */
    val paymentState: StateFlow<PaymentInteractor.PaymentState?> =
        expressPaymentInteractor.observeEventState().transform { paymentState->
                emit(paymentState)
                when (paymentState?.status) {
                    PaymentInteractor.PaymentEventType.COMPLETED -> {
                        _uiState.update {
                            TippingUiState.PostPaymentState.TipPaymentCompleted(
                                cancelDuration = tipConfig.cancelWindowTime.minutesToCeilHours(),
                                showDuration = 7_000L,
                                tippingId = tipConfig.tippingId,
                                cancelDurationMessage = successMessageRes(tipConfig.cancelWindowTime)
                            )
                        }
                    }

                    PaymentInteractor.PaymentEventType.IN_RESERVATION -> {
                        _uiState.update {
                            TippingUiState.PostPaymentState.TipPaymentCompleted(
                                cancelDuration = tipConfig.cancelWindowTime.minutesToCeilHours(),
                                showDuration = 7_000L,
                                tippingId = tipConfig.tippingId,
                                cancelDurationMessage = successMessageRes(tipConfig.cancelWindowTime)
                            )
                        }
                    }

                    PaymentInteractor.PaymentEventType.FAILURE -> {
                        _uiState.update { TippingUiState.Hidden }
                    }

                    else -> Unit
                }

            }.stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                null
            )


    companion object

    /**
     * Loads the order's tipping configuration and armed the UI with the tip selector.
     */
    fun initialize(orderId: String) {
        // Any call after the first is ignored until `reset` runs.
        if (initialized) return
        initialized = true

        // The interactor is put in TIP mode before the configuration loads.
        expressPaymentInteractor.setMode(PaymentInteractor.PaymentMode.TIP)

        viewModelScope.launch {
            val configResource = tipInteractor.getOrderTipConfiguration(orderId)
            // Any result other than Success, including an error, dismisses the flow instead of
            // showing the selector.
            if (configResource is Resource.Success) {
                tipConfig = configResource.data
                _uiState.update {
                    buildTipSelection()
                }
            } else {
                // Configuration could not be loaded, dismissing the tipping flow
                _uiState.update {
                    TippingUiState.PostPaymentState.PaymentDismissed
                }
            }
        }
    }

    /**
     * Only acts on the payment-details screen. With a tip of at least the minimum it starts the
     * payment and marks it as processing; otherwise it falls back to the selector. Example:
     * minimum 1.0 and selected 5.0 gives a submit of 5.0.
     */
    fun refreshTipSelection() {
        _uiState.update { uiState ->
            when (uiState) {
                is TippingUiState.TipPayment -> {
                    if (selectedTip?.amount != null && selectedTip?.amount!! >= tipConfig.minTipAmount) {
                        payTip(selectedTip?.amount!!)
                        uiState.copy(isPaymentProcessing = true)
                    } else {
                        buildTipSelection()
                    }
                }

                else -> {
                    uiState
                }
            }
        }
    }

    /**
     * Submits the tip and, on success, keeps the result and moves the UI to the pending state.
     */
    private fun payTip(amount:Double) {
        viewModelScope.launch {
            // The request is built and sent on the IO dispatcher. With no observed payment method,
            // the method id is an empty string.
            val result = withContext(Dispatchers.IO) {
                val request = SubmitTipRequest(
                    tippingId = tipConfig.tippingId,
                    amount = amount,
                    order_id = tipConfig.orderId,
                    countryCode = tipConfig.countryCode,
                    paymentMethod = tipPaymentMethod.value?.paymentMethodId ?: ""
                )
                tipInteractor.submitTip( request)
            }
            // Success stores the result for the receipt and shows the pending screen. Error hides
            // the flow. Any other resource leaves the state as it is.
            when (result) {
                is Resource.Success -> {
                    _tipResult.value = result.data!!
                    _uiState.update {
                        TippingUiState.PostPaymentState.PaymentPending(
                            tipConfig.cancelWindowTime,
                            7_000L,
                            tipConfig.tippingId
                        )
                    }
                }

                is Resource.Error -> {
                    _uiState.update {
                        TippingUiState.Hidden
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Clears the choice and the configuration so the next `initialize` loads again, then returns
     * the interactor to ORDER mode.
     */
    fun reset() {
        initialized = false
        selectedTip = null
        tipConfig = OrderTipConfiguration.createDefault()
        _uiState.update { TippingUiState.Idle }
        navigateToOrder()
    }

    /** Shows the payment details of the selected tip. */
    fun showPaymentDetails() {
        _uiState.update { buildPaymentDetails() }
    }

    /**
     * A null fragment manager means no payment session is started.
     */
    fun showPaymentPicker(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            expressPaymentInteractor.startPaymentSession(it, tipConfig.orderId)
        }
    }


    /** Opens the receipt of the tip payment. */
    fun showReceipt(fragmentManager: FragmentManager?) {
        // Nothing opens until a tip submit has succeeded and stored its result.
        fragmentManager?.let {
            _tipResult.value?.let { result ->
                expressPaymentInteractor.startPayment(it, result.tipId)
            }
        }
    }

    /**
     * Only changes a CustomTip state. The button needs the amount to reach the minimum and the
     * text to have no '.', so only whole amounts pass. Example: with minimum 2.0, "5" enables the
     * button, while "5.5" disables it even though it is above the minimum.
     */
    fun onAmountChanged(amount: String) {
        _uiState.update { currentState ->
            val customTipState = currentState as? TippingUiState.CustomTip ?: return@update currentState
            val validatedAmount = amount.takeIf { it.isNotBlank() }?.let { it.extractNumericText() } ?: ""
            val amountDouble = validatedAmount.toDoubleOrDefault(0.0)
            customTipState.copy(
                customTip = validatedAmount,
                customTipCaption = buildCustomTip(amountDouble),
                isButtonEnabled = amountDouble >= tipConfig.minTipAmount && !validatedAmount.contains('.')
            )
        }
    }

    /**
     * Only works on the selector. A preset is recorded as the choice. A custom tip opens the
     * amount editor, filled with its amount or empty when the amount is null.
     */
    fun selectTip(tip: TipAmount) {
        _uiState.update { uiState ->
            if (uiState !is TippingUiState.TipSelection) return@update uiState
            when (tip) {
                is TipAmount.PredefinedTipAmount -> {
                    selectedTip = tip
                    uiState.copy(selectedTip = tip)
                }
                is TipAmount.CustomTipAmount -> buildAmountState(tip.amount)
            }
        }
    }


    /**
     * The `when` covers every state. Back leaves the custom editor, or payment details that are
     * not processing, for the selector. Every other state, including a payment in progress, stays
     * as it is.
     */
    fun backToTipSelection() {
        _uiState.update { currentState ->
            when (currentState) {
                TippingUiState.Idle,
                is TippingUiState.TipSelection,
                is TippingUiState.PostPaymentState,
                TippingUiState.Hidden -> currentState
                is TippingUiState.CustomTip -> buildTipSelection()
                is TippingUiState.TipPayment -> {
                    if (currentState.isPaymentProcessing) currentState
                    else buildTipSelection()
                }
            }
        }
    }

    fun selectPresetTip() {
        _uiState.update { currentState ->
            val customTipState = currentState as? TippingUiState.CustomTip ?: return@update currentState
            // Text that does not parse counts as 0.0.
            val amount = customTipState.customTip.toDoubleOrNull() ?: 0.0

            // find matching amount in predefinedTipAmounts, or create CustomTipAmount
            val tip = tipConfig.predefinedTipAmounts.find { it.amount == amount }
                ?: TipAmount.CustomTipAmount(amount)

            selectedTip = tip
            buildTipSelection()
        }
    }

    fun navigateToOrder() {
        expressPaymentInteractor.setMode(PaymentInteractor.PaymentMode.ORDER)
    }

    fun resolveState() {
        // Only a missing selection or an amount of exactly 0.0 dismisses; any other selection,
        // including one whose amount is null, goes to payment details.
        if (selectedTip?.let { it.amount != 0.0 } == true) {
            _uiState.update { buildPaymentDetails() }
        } else {
            _uiState.update {  TippingUiState.PostPaymentState.PaymentDismissed }
        }
    }

    /**
     * Chooses the message by whole hours in the window. Example: 90 minutes gives 90 / 60 = 1, so
     * the confirm-tip body; 45 minutes gives 0, so the successful-tip body.
     */
    private fun successMessageRes(mins: Int): Int {
        return if (mins / 60 > 0)
            TippingStringIdsPart.order_tip_confirmTip_success_body
        else
            TippingStringIdsPart.tipping_successfultip_body
    }

   //region build
    private fun buildCustomTip(amount: Double?): CustomTipMessage {
        // An amount at or above the excessive threshold shows the excessive-percentage warning; a
        // null or smaller amount shows the minimum with the currency symbol, such as "1.0 $".
        return if (amount != null && amount >= tipConfig.excessiveTipAmount) {
            CustomTipMessage.ExcessiveAmount(tipConfig.excessiveTipPercentage)
        } else {
            CustomTipMessage.MinAmount(
                "${tipConfig.minTipAmount} ${tipConfig.orderCurrency.symbol}"
            )
        }
    }
    /**
     * A null amount opens an empty editor that is not in edit mode, with the button off. A given
     * amount is shown as its double text, such as "5.0", with the button on when it reaches the
     * minimum.
     */
    private fun buildAmountState(amount: Double?) = TippingUiState.CustomTip(
        customTip = amount?.toString() ?: "",
        currency = tipConfig.orderCurrency.symbol,
        customTipCaption = buildCustomTip(amount),
        isEditMode = amount != null,
        isButtonEnabled = amount != null && amount >= tipConfig.minTipAmount
    )

    /**
     * Formats the selected amount with the currency symbol, such as "5.0 $". It starts not
     * processing, with the latest known payment method.
     */
    private fun buildPaymentDetails(): TippingUiState.TipPayment {
        val tipAmount = selectedTip?.amount
        return TippingUiState.TipPayment(
            tipAmount = "$tipAmount ${tipConfig.orderCurrency.symbol}",
            paymentMethod = tipPaymentMethod.value,
            isPaymentProcessing = false
        )
    }

    /**
     * The custom slot keeps a selected custom tip so its value shows again; otherwise it holds an
     * empty custom tip.
     */
    private fun buildTipSelection(): TippingUiState.TipSelection = TippingUiState.TipSelection(
        predefinedTips = tipConfig.predefinedTipAmounts,
        customTip = selectedTip as? TipAmount.CustomTipAmount ?: TipAmount.CustomTipAmount(null),
        selectedTip = selectedTip,
        currency = tipConfig.orderCurrency.symbol
    )

    //endregion
}
