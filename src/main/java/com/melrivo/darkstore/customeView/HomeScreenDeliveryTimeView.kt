/*
 * Shows an order's delivery time and switches between the layout's default look and a warning look
 * for orders that are not same-day. The default text colors, drawable tint and background are
 * captured once, right after inflation. setDeliveryTime restores them on the same-day path, so one
 * view can be switched between the two looks in any order.
 */
package com.melrivo.darkstore.customeView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melrivo.darkstore.AppColors
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.DeliveryTimeBinding

@SuppressLint("UseCompatTextViewDrawableApis")
internal class HomeScreenDeliveryTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = DeliveryTimeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is declared after binding, so it reads the freshly inflated view before setDeliveryTime
     * changes any of its styling.
     */
    private val defaultTextColors = binding.tvDeliveryTime.textColors
    private val defaultDrawableTint = binding.tvDeliveryTime.compoundDrawableTintList
    private val defaultBackground = binding.tvDeliveryTime.background


    fun setDeliveryTime(orderInfo: String, isSameDay: Boolean) {
        binding.tvDeliveryTime.apply {
            // This text is overwritten a few lines below when isSameDay is false.
            text = orderInfo

            // For a non-same-day order, orderInfo is replaced by the "tomorrow" text with warning
            // styling. The same-day path restores the default styling.
            if (!isSameDay) {
                text = context.getText(DarkStoreStrings.darkStore_tomorrow)
                setTextColor(ContextCompat.getColor(context, AppColors.base_warning_800))
                // Clearing the tint lets the compound drawable show its own colors.
                compoundDrawableTintList = null
                setBackgroundResource(DrawableResources.bg_warning50_corners_radius_4)
            } else {
                setTextColor(defaultTextColors)
                compoundDrawableTintList = defaultDrawableTint
                background = defaultBackground
            }
        }
    }
}
