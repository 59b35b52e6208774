/*
 * Exposes the tipping data currently held in TipConfigHolder, or null when the holder has none.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.model.TippingData

class GetTipsStateUseCase(private val tipsStateHandler: TipConfigHolder) {
    fun getTipsState(): TippingData? {
        return tipsStateHandler.tipConfigData
    }
}
