/*
 * Opens the dialer prefilled with a phone number, through a chooser titled from a string resource
 * when a handler resolves.
 */
package com.melrivo.android.chat.util.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melrivo.android.chat.R

fun Context.makeCall(phoneNumber: String) {
    val intent =
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }

    if (this.packageManager.resolveActivity(intent, 0) != null) {
        this.startActivity(Intent.createChooser(intent, this.getString(R.string.dial_up)))
    } else {
        // Reached only when resolveActivity found no handler, so this start usually throws and the
        // exception is swallowed.
        try {
            this.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer is available on this device; nothing to open.
        }
    }
}
