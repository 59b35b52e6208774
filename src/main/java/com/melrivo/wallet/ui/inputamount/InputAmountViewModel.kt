/*
 * Drives keypad amount entry: onKeyPressed feeds digit, "." and "X" keys into a decimalState
 * machine that builds the value, and every change is written back as two-decimal text in
 * amountText. Flows derived from that text say whether an amount is set and give its Float value,
 * while three flags report which limit failed. onContinueClicked checks the parsed amount against
 * the limits and emits a continue event only if all pass.
 */
package com.melrivo.wallet.ui.inputamount

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.domain.usecases.userchoices.GetBalanceUseCase
import com.melrivo.wallet.utils.AppConstants
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.floor

class InputAmountViewModel(
    private val settings: WalletSettings = AppConfig.wallet,
    private val bundle: Bundle,
    private val getSendAmountData: GetBalanceUseCase,
    private val topUpValuesFormatter: TopUpValuesFormatter,
    internal val amountToFloatFormatter: AmountParser
) : ViewModel() {

    /**
     * Holds the entered amount as text written by displayAmount; "0.00" means nothing entered yet.
     */
    private val amountText: MutableStateFlow<String> = MutableStateFlow("0.00")

    private var inputError: AmountInputError = AmountInputError.NONE

    private val tooHighError = MutableStateFlow(false)
    private val tooLowError = MutableStateFlow(false)
    private val higherThanFundsError = MutableStateFlow(false)

    /**
     * Says which part of the number the next digit fills; "." sets FRACTION_1, accepted digits
     * advance it and deleteDigit steps it back.
     */
    private var decimalState: DecimalInputState = DecimalInputState.INTEGER

    /**
     * Stays false until a collector appears and stops its upstream once the last one leaves.
     */
    private val hasAmount = AmountNotEmptyFlow(amountTextFlow).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    private val continueEvents = MutableSharedFlow<Unit>()

    /**
     * Commits a computed value: an equal value changes nothing, otherwise errors are cleared and
     * the decimal state moves one step before the text is redrawn.
     */
    private fun updateAmount(amount: Double) {
        val currentAmount = amountText.value.toDouble()

        if (amount == currentAmount) return

        clearInputError()
        advanceInputState()
        displayAmount(amount)
    }

    private fun startIntegerInput() {
        decimalState = DecimalInputState.INTEGER
    }

    /**
     * NONE clears all three flags; the other cases reset only the flags they name, so
     * INPUT_TOO_HIGH leaves tooLowError as it was.
     */
    private fun applyInputError(value: AmountInputError) {
        inputError = value
        when (value) {
            AmountInputError.NONE -> {
                tooHighError.value = false
                tooLowError.value = false
                higherThanFundsError.value = false
            }

            AmountInputError.INPUT_TOO_HIGH -> {
                tooHighError.value = true
                higherThanFundsError.value = false
            }

            AmountInputError.INPUT_HIGHER_THAN_AVAILABLE_FUNDS -> {
                tooHighError.value = false
                higherThanFundsError.value = true
            }

            AmountInputError.INPUT_TOO_LOW -> {
                tooLowError.value = true
                higherThanFundsError.value = false
            }
        }
    }

    private fun matchXKey(key: String) = key.takeIf { it == "X" }

    private fun matchDotKey(key: String) = key.takeIf { it == "." }

    /**
     * In INTEGER, "123.00" keeps "123", drops to "12" and shows "12.00"; a single digit leaves an
     * empty string, which falls back to 0. FRACTION_1 has no decimal typed yet, so it removes an
     * integer digit and returns to INTEGER.
     */
    private fun deleteDigit() = if (decimalState == DecimalInputState.INTEGER || decimalState == DecimalInputState.FRACTION_1) {
        val value = amountText
            .value
            .split(".")
            .first()
            .dropLast(1)
            .toDoubleOrNull()
        if (value != null) {
            displayAmount(value)
        } else {
            displayAmount("0.00".toDouble())
        }
        startIntegerInput()
    } else if (decimalState == DecimalInputState.FRACTION_2) {
        displayAmount(amountText.value.dropLast(2).toDouble())
        decimalState = DecimalInputState.FRACTION_1
    } else {
        displayAmount(amountText.value.dropLast(1).toDouble())
        decimalState = DecimalInputState.FRACTION_2
    }

    private fun startFractionInput() {
        decimalState = DecimalInputState.FRACTION_1
    }

    val amountTextFlow get() = amountText.asStateFlow()

    val amountFloatFlow get() = AmountFloatFlow(
        source = amountText,
        viewModel = this
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = 0f
    )

    val maxAmount get() = if (isTopUp()) {
        settings.topUpMax
    } else {
        settings.transferMax
    }.toDouble()

    val minAmount get() = if (isTopUp()) {
        settings.topUpMin
    } else {
        settings.transferMin
    }.toDouble()

    val hasAmountFlow get() = hasAmount

    val higherThanFundsErrorFlow get() = higherThanFundsError.asStateFlow()

    val tooHighErrorFlow get() = tooHighError.asStateFlow()

    val tooLowErrorFlow get() = tooLowError.asStateFlow()

    val continueEventsFlow get() = continueEvents.asSharedFlow()

    /**
     * INTEGER stays put so whole digits keep appending; COMPLETE is final.
     */
    private fun advanceInputState() {
        decimalState = when (decimalState) {
            DecimalInputState.FRACTION_1 -> DecimalInputState.FRACTION_2
            DecimalInputState.FRACTION_2 -> DecimalInputState.COMPLETE
            else -> decimalState
        }
    }

    /**
     * Whole-part digit count, e.g. 1234.5 gives 4.
     */
    private fun Double.countIntegerDigits() = this.toInt().toString().length

    /**
     * Returns the value the digit would produce, or null when the text does not parse or no digit
     * fits.
     */
    private fun computeNextAmount(newDigit: Int): Double? = amountText
        .value
        .toDoubleOrNull()
        ?.let { currentAmount ->
            when (decimalState) {
                DecimalInputState.INTEGER -> {
                    // Up to ten integer digits append, 12 then 3 giving 123; beyond that the digit
                    // goes into the first decimal by switching state and recomputing.
                    if (currentAmount.countIntegerDigits() < 10) {
                        appendDigit(currentAmount, newDigit)
                    } else {
                        startFractionInput()
                        computeNextAmount(newDigit)
                    }
                }

                DecimalInputState.FRACTION_1 -> {
                    // The digit becomes tenths: 12.0 and 5 give 12.5.
                    floor(currentAmount) + newDigit / 10.0
                }

                // Keeps one decimal by flooring tenths, then adds the digit as hundredths: 12.5
                // and 7 give (125 + 0.7) / 10 = 12.57.
                DecimalInputState.FRACTION_2 -> {
                    (floor(currentAmount * 10) + (newDigit / 10.0)) / 10.0
                }

                // Both decimals are filled, so onDigitPressed ignores further digits.
                DecimalInputState.COMPLETE -> null
            }
        }

    private fun clearInputError() {
        applyInputError(AmountInputError.NONE)
    }

    /**
     * Parses the numeric part of an amount whose currency symbol stands before or after it: the
     * part after a leading symbol ("DA 500"), the part before a trailing one ("500 DA").
     */
    private fun String.parseAmount() = (
            if (this.last().isDigit()) {
                // Text without the symbol, such as "12.50" from the entry, yields a one-element
                // list and passes through whole.
                this.split(AppConstants.SYMBOL_COUNTRY).last()
            } else {
                this.split(AppConstants.SYMBOL_COUNTRY).first()
            }
            ).toDouble()

    /**
     * Every write to amountText goes through here, so 5.0 is stored as "5.00".
     */
    private fun displayAmount(amount: Double) {
        amountText.value = topUpValuesFormatter.formatAmount(amount)
    }

    private fun appendDigit(value: Double, newDigit: Int): Double = value * 10.0 + newDigit

    private fun onDigitPressed(digit: Int) {
        computeNextAmount(digit)?.apply {
            updateAmount(this)
        }
    }

    fun checkNumericValue(newValue: String) {
        newValue.toDoubleOrNull()
    }

    /**
     * The suggestion replaces the entry in INTEGER mode, so digits typed next append to its whole
     * part.
     */
    fun onAmountSuggestionClicked(amountSuggestion: AmountSuggestion) {
        val amount = amountSuggestion.amount.parseAmount()
        startIntegerInput()
        clearInputError()
        updateAmount(amount)
    }

    fun isTopUp() = bundle.getBoolean("topUp")

    /**
     * Checks run max, then min, then balance for transfers only; the first failure sets its flag
     * and nothing is emitted.
     */
    fun onContinueClicked() {
        val amount = amountTextFlow.value.parseAmount()
        if (amount > maxAmount) {
            applyInputError(AmountInputError.INPUT_TOO_HIGH)
        } else if (amount < minAmount) {
            applyInputError(AmountInputError.INPUT_TOO_LOW)
        } else {
            if (amount > getSendAmountData() && !isTopUp()) {
                applyInputError(AmountInputError.INPUT_HIGHER_THAN_AVAILABLE_FUNDS)
            } else {
                // emit suspends, hence the coroutine; with no collector at that moment the event
                // is not kept.
                viewModelScope.launch {
                    continueEvents.emit(Unit)
                }
            }
        }
    }

    /**
     * Serializes key presses, each of which reads and rewrites decimalState and amountText.
     */
    @Synchronized
    fun onKeyPressed(keyText: String) {
        clearInputError()
        // Digits go to onDigitPressed, "." starts the decimal part and "X" deletes; other keys do
        // nothing. apply returns its non-null receiver, so the chain stops at the first match.
        keyText.toIntOrNull()?.apply {
            onDigitPressed(this)
        } ?: matchDotKey(keyText)?.apply {
            startFractionInput()
        } ?: matchXKey(keyText)?.apply {
            deleteDigit()
        }
    }
}
