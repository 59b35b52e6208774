/*
 * Stateless callback; every call logs the same fixed error-level message.
 */
package com.melrivo.express_store_explore.ui.home

import android.util.Log

internal object AnalyticsErrorLogger1255 : () -> Unit {
    override fun invoke() {
        Log.e("Express Analytics", "DEL-1255")
    }
}
