/*
 * A no-argument callback that writes one fixed error log entry.
 */
package com.melrivo.express.darkstore.interactor

import android.util.Log

internal object LogErrorAction : () -> Unit {
    override fun invoke() {
        Log.e("Express Analytics", "DEL-1268")
    }
}
