/*
 * Reports the concrete class name of the given context as a WALLET_VIEW_SCREEN analytics event.
 */
package com.melrivo.wallet.new_utils

import android.content.Context
import com.melrivo.analytics.AnalyticsEventName
import timber.log.Timber
import java.util.HashMap

fun logCurrentScreen(context: Context) {
    // This takes the runtime subclass, so an Activity reports its own name and an application
    // context reports the application class.
    val clazz:Class<*> = context::class.java
    val currentActivityName:String  = clazz.simpleName;
    Timber.d("CurrentActivityName: $currentActivityName")

    val param = HashMap<String, String>().apply {
        put("screen Name", currentActivityName)
    }
    callAnalyticsEvent(AnalyticsEventName.WALLET_VIEW_SCREEN,param,context)
}
