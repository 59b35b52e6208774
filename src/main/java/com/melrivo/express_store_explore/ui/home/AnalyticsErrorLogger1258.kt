/*
 * Stateless callback logging one fixed error-level message per invocation, nothing else.
 */
package com.melrivo.express_store_explore.ui.home

import android.util.Log

internal object AnalyticsErrorLogger1258 : () -> Unit {
    override fun invoke() {
        Log.e("Express Analytics", "DEL-1258")
    }
}
