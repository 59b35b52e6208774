/*
 * Holds the state of the tip selection screen. On creation it builds the option list from
 * configured presets, and it updates the selection as the user taps options. On proceed it writes
 * the chosen tip into the trip estimation params and reruns the estimation. Screen state and a
 * one-shot close event are exposed as LiveData. Analytics events are launched on viewModelScope
 * and not awaited, so close events are emitted at once.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.model.Discount2
import com.melrivo.vtcservice.domain.usecases.estimation.GetEstimatedDistanceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTipPresetsUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.TipEvent
import com.melrivo.vtcservice.domain.usecases.tipping.TipEventTracker
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.common.model.TipOption
import com.melrivo.vtcservice.ui.requestTrip.compose.TipAmountScreenState
import kotlinx.coroutines.launch
import timber.log.Timber

class TipAmountSelectionViewModel(
    getSelectedServiceTypeUseCase: GetSelectedServiceTypeUseCase,
    private val getTipConfigAmountsUseCase: GetTipPresetsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val tripEstimationUseCase: TripEstimationUseCase,
    private val getLastSelectedTipAmountUseCase: GetEstimatedDistanceUseCase,
    private val sendTipAnalyticsEventsUseCase: TipEventTracker,

    ) : BaseViewModel2() {
    private val tipAmountScreenState = MutableLiveData<TipAmountScreenState>()
    private val _closeEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val closeEventLiveData: LiveData<ConsumableEvent<Unit>> get() = _closeEvent
    private val selectedServiceType = getSelectedServiceTypeUseCase.getSelectedServiceType()
    /**
     * This is read once at construction, and every FixedAmount option and the screen state share
     * it.
     */
    private val currency = selectedServiceType?.estimations?.currency ?: LocalizedString.EMPTY
    val tipAmountScreenStateLiveData: LiveData<TipAmountScreenState> get() = tipAmountScreenState

    init {
        populateTipOptions()
    }


    /**
     * This only tracks an event and requests closing; the estimation params are left unchanged.
     */
    fun handleCloseButtonClicked() {
        viewModelScope.launch {
            sendTipAnalyticsEventsUseCase.track(TipEvent.TipConfirmedEvent)
        }
        _closeEvent.setEventValue(Unit)
    }


    fun handleProceedButtonClicked() {
        viewModelScope.launch {
            sendTipAnalyticsEventsUseCase.track(TipEvent.TipScreenShownEvent)
        }

        val tripEstimationParams = getTripEstimationParamsUseCase.getTripEstimationParams()

        // The first selected option is used. If the state was never set or nothing is selected,
        // the result is null and maps to Discount2.None, just like choosing NoTip.
        val selectedButton = tipAmountScreenState.value?.tipAmountValues?.find { it.isSelected }

        // For example, a selected FixedAmount of 5.0 becomes Discount2.Applied(5.0, its currency).
        val tip = when (selectedButton) {
            is TipOption.FixedAmount -> Discount2.Applied(
                selectedButton.amount,
                selectedButton.currency
            )

            else -> Discount2.None
        }

        // The tip is stored in the boost field. It must be written before tripEstimationUseCase
        // runs, so the estimation reads the new params.
        updateTripEstimationParamsUseCase.setTripEstimationParams(tripEstimationParams.copy(boost = tip))
        Timber.i("estimateTrip: handleProceedButtonClicked: ")
        tripEstimationUseCase.invoke()

        // Closing is requested right after the estimation is started; nothing here waits for its
        // result.
        _closeEvent.setEventValue(Unit)
    }


    fun onTipOptionClicked(clickedButton: TipOption) {
        tipAmountScreenState.update { state ->
            val newList = state.tipAmountValues.map { button ->
                val isSelected = (button == clickedButton)
                when (button) {
                    is TipOption.FixedAmount -> {
                        if (isSelected) {
                            sendTipAmountSelectionAnalyticsEvent(button.amount)
                        }
                        button.copy(isSelected = isSelected)
                    }

                    is TipOption.NoTip -> {
                        if (isSelected) {
                            sendNoTipAmountSelectionAnalyticsEvent()
                        }
                        button.copy(isSelected = isSelected)
                    }
                }
            }

            // A fixed amount keeps the confirm label, and tapping NoTip switches the label to the
            // cancel title.
            val cancelButtonTextRes = if (clickedButton is TipOption.FixedAmount)
                StringResources.boost_driver_confirm_button
            else StringResources.tip_screen_cancel_button_title


            // Any click enables the validate button, which populateTipOptions starts disabled.
            state.copy(
                tipAmountValues = newList,
                proceedButtonLabelRes = cancelButtonTextRes,
                isValidateButtonEnabled = true
            )
        }
    }

    private fun sendNoTipAmountSelectionAnalyticsEvent() {
        viewModelScope.launch {
            sendTipAnalyticsEventsUseCase.track(TipEvent.TipSkippedEvent)
        }
    }

    private fun sendTipAmountSelectionAnalyticsEvent(tipAmount: Float) {
        viewModelScope.launch {
            sendTipAnalyticsEventsUseCase.track(
                TipEvent.OnPredefinedAmountSelecting(tipAmount)
            )
        }
    }

    private fun populateTipOptions() {
        val newTipsButtonList = mutableListOf<TipOption>()
        // NoTip is always first and starts unselected, so on first display only presets can be
        // preselected.
        newTipsButtonList.add(TipOption.NoTip(isSelected = false, StringResources.no_boost))
        val tipList = getTipConfigAmountsUseCase.getTipPresets()

        tipList.forEach { tipAmount ->
            val amount = tipAmount.toFloat()
            newTipsButtonList.add(
                TipOption.FixedAmount(
                    amount = amount,
                    currency = currency,
                    isSelected = amount == getLastSelectedTipAmountUseCase.getEstimatedDistance()
                )
            )
        }

        // Setting value directly requires the main thread. It is called from init, so this state
        // exists before any click handler reads it.
        tipAmountScreenState.value = TipAmountScreenState(
            currency = currency,
            tipAmountValues = newTipsButtonList,
            isValidateButtonEnabled = false,
            proceedButtonLabelRes = StringResources.boost_driver_confirm_button
        )


    }
}
