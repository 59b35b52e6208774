package com.melrivo.loyalty.utils.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A plain alert dialog with a title, a message and an optional positive button.
 */
class AlertDialogHelper(context: Context, title: String?, message: String?) {
    private val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)

    fun positiveButton(text: String, action: () -> Unit = {}): AlertDialogHelper = apply {
        builder.setPositiveButton(text) { dialog, _ ->
            action()
            dialog.dismiss()
        }
    }

    fun create(): AlertDialog? = builder.create()
}
