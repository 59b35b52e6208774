/*
 * A parameterless callback that writes one fixed error-level log entry per call.
 */
package com.melrivo.express_store_details.ui.store_details.list

import android.util.Log

object ErrorLogAction : () -> Unit {
    override fun invoke() {
        Log.e("Express Analytics", "DEL-1267")
    }
}
