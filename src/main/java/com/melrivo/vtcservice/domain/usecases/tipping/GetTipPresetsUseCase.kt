/*
 * Returns the preset tip amounts from the held tip config, or an empty list when none is held.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.TipConfigHolder

class GetTipPresetsUseCase(private val tipsStateHandler: TipConfigHolder) {
    fun getTipPresets(): List<Float> {
        return tipsStateHandler.tipConfigData?.amounts ?: emptyList()
    }
}
