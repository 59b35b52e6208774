/*
 * Lets Data Binding turn a bound Boolean into a view visibility: true hides the view as GONE, and
 * false shows it.
 */
package com.melrivo.notification_center.binding

import android.view.View
import androidx.databinding.BindingConversion

object BindingConverters {
    @JvmStatic
    @BindingConversion
    fun booleanToVisibility(
        isNotVisible: Boolean
    ): Int {
        return if (isNotVisible) View.GONE else View.VISIBLE
    }

}
