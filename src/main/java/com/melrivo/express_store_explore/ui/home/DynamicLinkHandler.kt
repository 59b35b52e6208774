/*
 * Handles a pending Firebase dynamic link result by reading the link's serviceId query parameter
 * and forwarding it only when it is non-blank.
 */
package com.melrivo.express_store_explore.ui.home

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import timber.log.Timber

class DynamicLinkHandler(
    private val onServiceId: (String) -> Unit,
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(dynamicLinkData: PendingDynamicLinkData?) {
        dynamicLinkData?.link?.also { deepLink ->
            Timber.d("LINK: $deepLink")
            val serviceId = deepLink.getQueryParameter("serviceId")
            if (!serviceId.isNullOrBlank()) {
                onServiceId(serviceId)
            }
        }

        // Runs on every call, even when the data, the link or serviceId is missing, so this flag
        // is cleared either way.
        orderForSomeoneElseDialogVisible.value = false
    }
}
