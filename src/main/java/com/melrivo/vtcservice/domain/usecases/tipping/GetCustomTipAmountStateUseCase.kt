/*
 * Reads the custom tip amount state from the shared TipConfigHolder, falling back to NotAvailable
 * when it holds no tip config.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.model.CustomTipAmountState

class GetCustomTipAmountStateUseCase(private val tipsStateHandler: TipConfigHolder) {
    fun getCustomTipAmountState(): CustomTipAmountState {
        return tipsStateHandler.tipConfigData?.customTipAmountState ?: CustomTipAmountState.NotAvailable
    }
}
