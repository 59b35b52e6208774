/*
 * Converts the configuration record parsed from the network into the TippingSettings2 domain
 * object, copying fields across and filling defaults only where the source fields are nullable.
 */
package com.melrivo.express_tipping.data.remote

import com.melrivo.express_tipping.data.remote.models.CountryTipConfigurationData
import com.melrivo.express_tipping.domain.model.TippingSettings2

fun CountryTipConfigurationData.toDomain(): TippingSettings2 {
    // A null status becomes false and null timestamps become empty strings, while minTip is passed
    // on under the name minTipAmount.
    return TippingSettings2(
        tippingId = this._id,
        status = this.status ?: false,
        tipValues = this.tipValues,
        minTipAmount = this.minTip,
        paymentMethods = this.paymentMethods,
        tipPercentageLimit = this.tipPercentageLimit,
        cancelWindowTime = this.cancelWindowTime,
        countryCode = this.countryCode,
        countryId = this.countryId,
        createdAt = this.createdAt ?: "",
        updatedAt = this.updatedAt ?: ""
    )
}
