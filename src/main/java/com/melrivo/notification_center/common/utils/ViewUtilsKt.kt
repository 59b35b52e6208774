/*
 * Extensions for views and Context: adding filter chips, copying text to the clipboard, showing a
 * copied toast, resolving color resources for cards, and flattening banner analytics data into a
 * string map.
 */
package com.melrivo.notification_center.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melrivo.notification_center.LayoutRes
import com.melrivo.notification_center.StringResources

/**
 * Inflating with attachToRoot false returns the chip itself, so it can be set up before addView.
 * Ids are not checked for duplicates here.
 */
fun ChipGroup.addFilterChip(name: String, id: Int) {
    val chip = LayoutInflater.from(context)
        .inflate(LayoutRes.item_promos_filter_chip, this, false) as Chip

    chip.id = id
    chip.text = name

    addView(chip)
}

fun Context.showPromoCodeCopied() {
    Toast.makeText(
        this,
        getString(StringResources.promo_code_copied),
        Toast.LENGTH_SHORT
    ).show()
}

fun Context.copyToClipboard(textToCopy: String) {
    // Nothing is copied if the clipboard service is unavailable. No toast is shown here, so
    // showPromoCodeCopied has to be called separately.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("label", textToCopy)
    if (clipboard != null && clip != null) {
        clipboard.setPrimaryClip(clip)
    }
}

/**
 * The color is resolved against the view's own context, so that context's resource configuration
 * decides the value.
 */
fun View.resolveColor(@ColorRes color: Int): Int =
    ContextCompat.getColor(context, color)

fun MaterialCardView.applyCardColors(@ColorRes bgColor: Int, @ColorRes strokeColor: Int) {
    // Both arguments must be color resource ids, not resolved color ints, because each one goes
    // through a resource lookup.
    setBackgroundColor(resolveColor(bgColor))
    setStrokeColor(resolveColor(strokeColor))
}

/**
 * Null fields become empty strings, so the map always has all three keys with non-null values.
 */
fun BannerAnalyticsData.toAnalyticsMap(): Map<String, String> = mapOf(
    "name" to (name ?: ""),
    "platform" to (platform ?: ""),
    "campaignName" to (campaignName ?: "")
)
