/*
 * Holds either a literal error text or a string resource id, and turns it into display text
 * against a Context.
 */
package com.melrivo.vtcservice.ui.utils

import android.content.Context
import com.melrivo.vtcservice.StringResources

data class AppErrorMessage(
	val messageResId: Int = StringResources.error_message,
	val message: String? = null,
) {
	fun resolveMessage(context: Context): String {
		// A non-null message is used even when it is empty; the resource id is read only when
		// message is null.
		return message ?: context.getString(messageResId)
	}
}
