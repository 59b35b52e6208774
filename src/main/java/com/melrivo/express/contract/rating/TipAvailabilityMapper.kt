/*
 * Turns an order tip configuration into a plain Boolean by returning its status field unchanged.
 */
package com.melrivo.express.contract.rating

import com.melrivo.express_tipping.domain.model.OrderTipConfiguration

internal object TipAvailabilityMapper : (OrderTipConfiguration) -> Boolean {
    override fun invoke(configuration: OrderTipConfiguration): Boolean = configuration.status
}
