/*
 * Holds the tipping configuration, which stays null until updateTipConfigData first supplies one.
 * Outside code can only read it.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.TippingData

class TipConfigHolder {
    var tipConfigData: TippingData? = null
        private set

    fun updateTipConfigData(newTipConfigData: TippingData) {
        tipConfigData = newTipConfigData
    }
}
