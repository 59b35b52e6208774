/*
 * Builds the analytics properties for a finished checkout from the user id, the cart's address and
 * shop, and the receipt. Because the class is a () -> Map<String, Any>, it can be handed over and
 * evaluated later.
 */
package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.toNonNullMap
import java.util.Date

class AnalyticsPropertiesProvider(private val userId: String, private val cart: CartModel?, private val result: Resource<Receipt>):()->Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // Precondition: result must be Resource.Success, otherwise this cast throws.
        val receipt = (result as Resource.Success).data
        val addressDetails = cart?.address?.details
        // Amount and Price both come from deliveryModePrice, once as a Double and once as stored;
        // the event date is taken when invoke runs.
        return toNonNullMap(
                "Melrivo_UserId" to userId,
                "Melrivo_Country" to addressDetails?.country,
                "Melrivo_City" to addressDetails?.city,
                "Melrivo_Amount" to receipt.deliveryModePrice.toDouble(),
                "Melrivo_StoreId" to cart?.shop?.id,
                "Melrivo_Currency" to receipt.currency.code,
                "Melrivo_Price" to receipt.deliveryModePrice,
                "Melrivo_ServiceType" to cart?.shop?.type,
                "Melrivo_Event_Date" to formatDate(Date(), "dd.MM.yy HH:mm:ss"),
        )
    }
}
