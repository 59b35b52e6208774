/*
 * Data-binding adapters for home-screen XML attributes: visibility, the greeting text, Glide image
 * loading, drawable switching, RecyclerView item spacing and a wallet amount display with optional
 * blur. The JvmName sets the generated class name that binding code calls. setPrice reads the
 * lazily built, file-level priceFormatter.
 */
@file:JvmName("BindingAdapters")

package com.melrivo.home.presentation.binding

import android.graphics.BlurMaskFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrivo.home.DrawableRes
import com.melrivo.home.HomeResourceIds
import com.melrivo.home.domain.model.WalletWidgetUIState
import com.melrivo.home.presentation.home.adapter.util.SpacingItemDecoration
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

@BindingAdapter("android:visibility")
fun View.setVisibility(visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("userMessage")
fun setUserMessage(view: AppCompatTextView, firstName: String?) {
    // A null name leaves the current text untouched, while an empty name falls back to the plain
    // greeting.
    firstName?.let {
        view.text = when (it.isEmpty()) {
            true -> view.context.getString(HomeResourceIds.hello)
            false -> view.context.getString(HomeResourceIds.hello_user, firstName)
        }
    }
}

/**
 * Drops the fraction and groups thousands with English separators, for example 1234.99 becomes
 * "1,234".
 */
private val priceFormatter: NumberFormat by lazy {
    NumberFormat.getInstance(Locale.ENGLISH).apply {
        maximumFractionDigits = 0
        minimumFractionDigits = 0
        isGroupingUsed = true
        roundingMode = RoundingMode.DOWN
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .placeholder(DrawableRes.place_holder)
        .into(view)
}

@BindingAdapter("pictureSwitcher", "srcShow", "srcHide")
fun ImageView.setPictureSwitcher(
    isShown: Boolean,
    srcShow: Drawable,
    srcHide: Drawable
) {
    if (isShown) {
        setImageDrawable(srcShow)
    } else {
        setImageDrawable(srcHide)
    }
}

@BindingAdapter("itemHorizontalSpacing")
fun RecyclerView.setItemHorizontalSpacing(dimen: Float?) {
    dimen?.let {
        // The float dimension is truncated to whole pixels, for example 12.7 becomes 12.
        addItemDecoration(SpacingItemDecoration(horizontalSpaceInPx = it.toInt()))
    }
}

@BindingAdapter("itemVerticalSpacing")
fun RecyclerView.setItemVerticalSpacing(dimen: Float?) {
    dimen?.let {
        addItemDecoration(SpacingItemDecoration(verticalSpaceInPx = it.toInt()))
    }
}

@BindingAdapter("price", "applyBlur")
fun TextView.setPrice(price: WalletWidgetUIState?, applyBlur: Boolean) {
    // A null price gives empty text, and the paint mask filter is only set or cleared when a price
    // is present.
    val text = price?.let {
        if (applyBlur) {
            // The blur radius is half the text size, for example 32 px text gets a 16 px radius.
            val radius = textSize / 2
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            paint.maskFilter = filter
        } else paint.maskFilter = null // clear any prior blur

        // If formatting throws, the raw amount is shown instead of a formatted one.
        val amount = runCatching {
            priceFormatter.format(price.amount)
        }.getOrDefault(price.amount)

        "   $amount ${price.currency}"
    } ?: ""

    // The three leading spaces are kept only when blurred; unblurred text is trimmed at both ends.
    this.text = if (applyBlur) text else text.trim()
}
