/*
 * Reports true only when the cached tip config holds an Available custom tip amount state. If no
 * config is cached, the safe call yields null and the result is false.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.model.CustomTipAmountState

class HasTipSelectedUseCase(
    private val tipsStateHandler: TipConfigHolder,
) {
    fun hasTipSelected(): Boolean = tipsStateHandler.tipConfigData
        ?.customTipAmountState is CustomTipAmountState.Available
}
