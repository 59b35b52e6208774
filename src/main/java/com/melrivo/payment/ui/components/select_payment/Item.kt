/*
 * One row of the payment selection list. It holds the display text, image sources and payment
 * data, plus isLoading and isSelected flags that the adapter reads again on every rebind.
 */
package com.melrivo.payment.ui.components.select_payment

import android.graphics.drawable.Drawable
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.TransactionData

data class Item(
    val paymentMethod: PaymentMethod? = null,
    val cardData: TransactionData? = null,
    val image: Drawable? = null,
    val paymentMethodID: String? = null,
    val paymentCode: String,
    var photoUrl: String? = null,
    val titleTxt: String?,
    val subTitleTxt: String?,
    val isExpired: Boolean = false,
    var isLoading: Boolean = false,
    var isSelected: Boolean = false
)
