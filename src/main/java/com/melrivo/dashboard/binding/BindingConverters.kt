/*
 * Data-binding conversions and adapters that turn MLString, Balance, point and image values into
 * view text, visibility, gravity and images. MLString values are resolved through
 * accordingToLocale, and a null or blank result selects a fallback: empty text, INVISIBLE,
 * CENTER_VERTICAL or the loyalty string. The points, image and icon adapters return early on null,
 * blank or zero input, leaving whatever the view showed before.
 */
package com.melrivo.dashboard.binding

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion

import com.bumptech.glide.Glide
import com.melrivo.dashboard.R
import com.melrivo.dashboard.extentions.amountWithCurrency
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.utils.ext.invisible
import com.melrivo.loyalty.utils.ext.visible
import com.melrivo.wallet.entities.Balance

import kotlin.jvm.JvmStatic

object BindingConverters {

    @JvmStatic
    @BindingConversion
    fun mlStringToText(mlText: MLString?): String {
        return mlText?.accordingToLocale() ?: ""
    }

    @JvmStatic
    @BindingConversion
    fun invisibleIfNull(mlText: MLString?): Int {
        return if (mlText?.accordingToLocale()?.isNotBlank() == true) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingConversion
    fun centerIfNull(subText: MLString?): Int {
        return if (subText?.accordingToLocale()?.isNotBlank() == true) {
            Gravity.TOP
        } else {
            Gravity.CENTER_VERTICAL
        }
    }

    @JvmStatic
    @BindingAdapter("amountBalance")
    fun amountBalance(view: TextView, balance: Balance?) {
        val amount = balance?.amountWithCurrency()
        view.text = amount
    }

    @JvmStatic
    @BindingAdapter("levelName")
    fun levelName(view: TextView, name: MLString?) {
        // A null or blank localized name falls back to R.string.melrivo_loyalty; otherwise
        // newlines are removed from the name.
        val isEmpty = name?.accordingToLocale(view.context).isNullOrBlank()
        view.text = if (isEmpty) {
            view.resources.getString(
                R.string.melrivo_loyalty,
            )
        } else {
            name?.accordingToLocale(view.context)?.replace("\n", "")
        }
    }

    @JvmStatic
    @BindingAdapter("levelVisibilityNormal")
    fun levelVisibilityNormal(view: TextView, subText: MLString?) {
        // The view is visible only when the french text is non-empty; a null subText or a null
        // french text hides it.
        val isEmpty = subText?.french?.isNotEmpty() ?: false
        if (isEmpty) view.visible() else view.invisible()
    }

    @JvmStatic
    @BindingAdapter("levelVisibilityCentered")
    fun levelVisibilityCentered(view: TextView, subText: MLString?) {
        // The view is visible when subText is null or its french text is exactly empty; with a
        // null french text, both this adapter and levelVisibilityNormal hide the view.
        val isEmpty = subText == null || subText.french == ""
        if (isEmpty) view.visible() else view.invisible()
    }

    @JvmStatic
    @BindingAdapter("profilePoints")
    fun profilePoints(view: TextView, points: String?) {
        if (points.isNullOrBlank()) return
        // For "120", the text becomes "120 " followed by the pts string.
        view.text = "$points ${view.resources.getString(R.string.pts)}"
    }

    @JvmStatic
    @BindingAdapter("imageLink")
    fun imageLink(view: AppCompatImageView, badgeUrl: String?) {
        if (badgeUrl.isNullOrBlank()) return

        // The ic_badge placeholder is shown while Glide loads the URL.
        Glide.with(view.context)
            .load(badgeUrl)
            .placeholder(R.drawable.ic_badge)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("subIcon")
    fun subIcon(view: ImageView, subIconRes: Int?) {
        // Null and 0 both mean no icon, so the current image stays.
        if (subIconRes == null || subIconRes == 0) return
        view.setImageResource(subIconRes)
    }

    @JvmStatic
    @BindingConversion
    fun booleanToVisibility(isNotVisible: Boolean): Int {
        // The flag means hidden: true gives GONE and false gives VISIBLE.
        return if (isNotVisible) View.GONE else View.VISIBLE
    }


}
