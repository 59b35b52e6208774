/*
 * A click handler for the contact button that either reports the typed number or opens contacts.
 * It reads the input flag, the text and the permission state when tapped, so each tap acts on
 * their current values.
 */
package com.melrivo.wallet.ui.sendcredit

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.melrivo.wallet.R

class ContactPickAction(
    private val onContactPicked: (String, String, Boolean) -> Unit,
    private val context: Context,
    private val contactPrefix: String,
    private val permissionGranted: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val onPermissionGranted: () -> Unit,
    private val inputFlag: MutableState<Boolean>,
    private val inputText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val hasInput = inputFlag.value
        when {
            // When input is present, the name is a fixed string resource and the number is the
            // prefix joined to the typed text. For example, the prefix "+44" and the text "7700"
            // give "+447700".
            hasInput -> onContactPicked(
                context.getString(R.string.contact_melrivo),
                "${contactPrefix}${inputText.value}",
                false
            )
            !hasInput -> {
                // Without a recorded grant, only the permission request is launched, and no
                // contact is picked on this tap.
                if (!permissionGranted.value) {
                    permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                } else {
                    onPermissionGranted()
                }
            }
        }
    }
}
