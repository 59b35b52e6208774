/*
 * Declares the tinting and color-resolution operations a theme offers, with SRC_ATOP as the
 * default mode for the three tint methods, and keeps shared bodies in ThemeDefaults. Each
 * ThemeDefaults function takes the styler explicitly and gets colors through styler.resolveColor.
 * Implementations that forward to these helpers therefore have one place where resource IDs become
 * ARGB ints via the styler's Context.
 */
package com.melrivo.account.profile.ui.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

interface ThemeStyler {
    val context: Context

    fun setImageTint(view: AppCompatImageView, colorRes: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP)

    fun setBackgroundColorFilter(view: View, colorRes: Int, mode: BlendModeCompat = BlendModeCompat.SRC_ATOP)

    fun setDrawableTint(drawable: Drawable, colorRes: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP)

    fun resolveColor(colorRes: Int): Int

    fun createColorFilter(colorRes: Int, mode: BlendModeCompat): ColorFilter?

    // Shared implementations used by the theme classes
    object ThemeDefaults {
        // ContextCompat.getColor throws Resources.NotFoundException when the ID does not exist in
        // the styler's Context.
        fun resolveColor(styler: ThemeStyler, colorRes: Int): Int = ContextCompat.getColor(styler.context, colorRes)

        // BlendModeColorFilterCompat returns null when the blend mode has no equivalent on the
        // running API level.
        fun createColorFilter(styler: ThemeStyler, colorRes: Int, mode: BlendModeCompat): ColorFilter? =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(styler.resolveColor(colorRes), mode)

        // A single-color tint list gives the same tint in every view state, for example pressed or
        // disabled.
        fun setImageTint(styler: ThemeStyler, view: AppCompatImageView, colorRes: Int, mode: PorterDuff.Mode) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(styler.resolveColor(colorRes)))
            ImageViewCompat.setImageTintMode(view, mode)
        }

        fun setBackgroundColorFilter(styler: ThemeStyler, view: View, colorRes: Int, mode: BlendModeCompat) {
            // The view must already have a background drawable; when createColorFilter returns
            // null, this assignment clears any existing filter instead of adding one.
            view.background.colorFilter = styler.createColorFilter(colorRes, mode)
        }

        fun setDrawableTint(styler: ThemeStyler, drawable: Drawable, colorRes: Int, mode: PorterDuff.Mode) {
            DrawableCompat.setTint(drawable, styler.resolveColor(colorRes))
            DrawableCompat.setTintMode(drawable, mode)
        }

        fun setBackgroundRes(styler: ThemeStyler, view: View, drawableRes: Int) {
            view.setBackgroundResource(drawableRes)
        }

        // The ID is resolved first because TextView.setTextColor(Int) expects an ARGB value, not a
        // resource ID.
        fun setTextColorRes(styler: ThemeStyler, view: TextView, colorRes: Int) {
            view.setTextColor(styler.resolveColor(colorRes))
        }
    }
}
