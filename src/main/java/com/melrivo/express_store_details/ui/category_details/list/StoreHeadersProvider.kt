/*
 * Builds the request header map from the service id and the view model's storeId through
 * toNonNullMap. The map is rebuilt on every call, so a changed storeId is picked up.
 */
package com.melrivo.express_store_details.ui.category_details.list

import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel

internal class StoreHeadersProvider(
    private val serviceId: String,
    private val viewModel: StoreCategoryDetailsViewModel,
) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return toNonNullMap(
            "Melrivo_ServiceId" to serviceId,
            "Melrivo_StoreId" to viewModel.storeId,
        )
    }
}
