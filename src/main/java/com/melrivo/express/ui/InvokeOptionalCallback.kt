/*
 * Calls the profile click listener from the MelrivoExpress instance, doing nothing when it is
 * null.
 */
package com.melrivo.express.ui

import com.melrivo.express.MelrivoExpress

object InvokeOptionalCallback : () -> Unit {
    override fun invoke() {
        val listener = MelrivoExpress.Companion.instance.profileClickListener
        listener?.invoke()
    }
}
