/*
 * Fragment helpers that open the dialer, build a plain-text share chooser, and show a dialog only
 * when one with the same tag is not already attached.
 */
package com.melrivo.vtcservice.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melrivo.vtcservice.StringResources

fun Fragment.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }
    // Without a matching activity nothing happens; if starting fails, a chooser is shown instead.
    if (intent.resolveActivity(requireActivity().packageManager) != null) { // Checks if the intent if is valid
        try {
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(Intent.createChooser(intent, getString(StringResources.select_app_dialog_title)))
        }
    }
}

fun createShareIntent(title: String, text: String): Intent {
    val sharingIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TITLE, title)
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    return Intent.createChooser(sharingIntent, null)
}

fun Fragment.showDialogIfNotAdded(tag: String, dialog: DialogFragment) {
    // Runs queued transactions first, so a dialog shown moments earlier is found by its tag and is
    // not shown twice.
    childFragmentManager.executePendingTransactions()
    val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment?.isAdded == true) return
        dialog.show(childFragmentManager, tag)
}
