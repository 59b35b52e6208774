/*
 * Waits 500 ms, then reads the serviceId query parameter from the hosting activity's intent data
 * and sets the shared sheetVisible flag when it differs from the expected id.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context
import com.melrivo.express_common.ui.common.unavailable_content.sheetVisible
import kotlinx.coroutines.delay
import unnamed.findActivity

class DeepLinkVerifier(private val context: Context, private val expectedServiceId: () -> String?) {

    suspend fun verify() {
        delay(500)
        val data = context.findActivity()?.intent?.data
        val linkServiceId = data?.getQueryParameter("serviceId")
        // A missing activity, intent or parameter leaves the flag untouched, and a null expected
        // id counts as a mismatch.
        if (linkServiceId != null && linkServiceId != expectedServiceId()) {
            sheetVisible = true
        }
    }
}
