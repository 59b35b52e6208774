/*
 * TextView helpers: applying a style resource, and showing or hiding a tip label from a discount.
 */
package com.melrivo.vtcservice.utils

import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.model.Discount2

fun TextView.setTextAppearanceRes(context: Context, @StyleRes resId: Int){
    this.setTextAppearance(resId)
}

/**
 * None hides the view; Applied shows it with the formatted amount and localized currency in the
 * tip label.
 */
fun TextView.bindTip(tip: Discount2) {
    when (tip) {
        is Discount2.None -> this.setGone()
        is Discount2.Applied -> {
            this.setVisible()
            text = context.getString(
                StringResources.tip_label,
                tip.amount.format() + " ${tip.currency.localizedString}",
            )
        }
    }
}
