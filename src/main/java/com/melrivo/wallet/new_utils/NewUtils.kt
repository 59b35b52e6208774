/*
 * Sends analytics events enriched with the user ID, market code and product name, posting them
 * through MelrivoModule's mutableAnalytics. Nothing is sent while AppConstants.CODE_COUNTRY is
 * empty.
 */
package com.melrivo.wallet.new_utils

import android.content.Context
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.wallet.MelrivoModule
import com.melrivo.wallet.utils.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

fun callAnalyticsEvent(event: AnalyticsEventName, param: HashMap<String, String>, context: Context) {
    if (AppConstants.CODE_COUNTRY.isEmpty())
        return
    // The launch is fire-and-forget on IO, so the caller returns before the event is posted. The
    // caller's own param map is mutated and gains the three keys.
    CoroutineScope(Dispatchers.IO).launch {
        // A missing profile still posts the event, with an empty UserID.
        val userId = getUserProfileDao(context)?.userID ?: ""
        param["UserID"] = userId
        param["Market"] = AppConstants.CODE_COUNTRY
        param["App"] = AppConstants.productName
        MelrivoModule.getInstance().mutableAnalytics.postValue(MelrivoAnalyticsEvent(event, param))
    }
}


suspend fun getUserProfileDao(context: Context): UserProfileDAO? {
    // The profile lookup always runs on the IO dispatcher, whatever the caller's context is.
    return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
        AccountDataHandler(context).getUserProfile()
    }
}
