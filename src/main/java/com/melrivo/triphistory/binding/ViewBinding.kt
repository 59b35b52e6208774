/*
 * The adapters sit in an object with @JvmStatic so data binding can call them as static methods.
 */
package com.melrivo.triphistory.binding

import android.view.View
import android.widget.Toast
import androidx.databinding.BindingAdapter
import com.melrivo.core.model.Trips
import com.melrivo.triphistory.R
import com.melrivo.triphistory.model.Message2
import kotlin.jvm.JvmStatic

object ViewBinding {

    @JvmStatic
    @BindingAdapter("isToastDisplayed")
    fun displayToast(view: View,  invoicing: Message2?) {
        // Only the message's presence matters: a non-null value shows the invoice-sent toast, its
        // content is never read, and null shows nothing.
        invoicing?.let {
            Toast.makeText(view.context, R.string.request_invoice_sent, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    @BindingAdapter("shouldBeHided")
    fun hideView(view: View,  trip: Trips) {
    }

}
