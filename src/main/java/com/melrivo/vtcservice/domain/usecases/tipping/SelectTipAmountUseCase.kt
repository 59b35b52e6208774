/*
 * Marks the tapped tip option as the selected one in the list and stores a positive fixed amount
 * as the tip, returning the amount together with the updated list.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.usecases.payment.SetTipAmountUseCase
import com.melrivo.vtcservice.ui.common.model.TipOption

class SelectTipAmountUseCase(
    private val updateDonateAmountUseCase: SetTipAmountUseCase,
) {
    fun selectTipAmount(
        clickedButton: TipOption,
        tipAmountValues: List<TipOption>,
    ): Pair<Float, List<TipOption>> {
        // Each option is copied with isSelected set by equality with the clicked option, so every
        // non-matching option ends up deselected.
        val updatedList =
            tipAmountValues.map { tipAmountButton ->
                when (tipAmountButton) {
                    is TipOption.FixedAmount ->
                        tipAmountButton.copy(
                            isSelected = isSameButton(tipAmountButton, clickedButton),
                        )

                    is TipOption.NoTip ->
                        tipAmountButton.copy(
                            isSelected = isSameButton(tipAmountButton, clickedButton),
                        )
                }
            }

        // NoTip gives 0f. For example, FixedAmount(5f) returns 5f and stores it, while NoTip
        // returns 0f and stores nothing, so any earlier stored amount is left as it was.
        val amount =
            when (clickedButton) {
                is TipOption.FixedAmount -> clickedButton.amount
                else -> 0f
            }

        if (amount > 0f) {
            updateDonateAmountUseCase.setTipAmount(amount)
        }

        return Pair(amount, updatedList)
    }

    private fun isSameButton(
        tipAmountButton: TipOption,
        clickedButton: TipOption,
    ): Boolean = tipAmountButton == clickedButton
}
