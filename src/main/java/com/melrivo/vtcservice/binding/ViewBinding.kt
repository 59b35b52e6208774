package com.melrivo.vtcservice.binding

import android.view.View
import androidx.databinding.BindingConversion

object ViewBinding {

    /**
     * Data binding applies this wherever a Boolean is bound to an Int attribute.
     */
    object BindingConverters {
        // true hides the view while keeping its layout space
        @BindingConversion
        @JvmStatic
        fun booleanToVisibility(isNotVisible: Boolean): Int = if (isNotVisible) View.INVISIBLE else View.VISIBLE
    }
}
