/*
 * Holds the color and drawable resource IDs of one profile screen, with defaults, plus the Context
 * used to resolve them. It implements ThemeStyler by forwarding each call to
 * ThemeStyler.ThemeDefaults with itself as the styler. Those helpers call back into this object's
 * resolveColor, which in turn ends at ContextCompat.getColor. As a data class, copy can replace
 * single fields, and equality compares the Context as well as every ID.
 */
package com.melrivo.account.profile.ui.theme

import com.melrivo.account.R

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.BlendModeCompat
import com.melrivo.account.AccountDrawables

/**
 * Values are resource IDs, not resolved colors; the section background pair defaults to a color
 * with no drawable, and the menu pair to a drawable with no color.
 */
data class MelrivoProfileTheme(
    override val context: Context,
    val backgroundPrimary: Int = R.color.greyscale_0,
    val headerBackground: Int = AccountDrawables.bg_settings_cover,
    val backArrow: Int = R.color.primary_900,
    val profileBackground: Int = AccountDrawables.bg_profile_circular,
    val profileImagePlaceholder: Int = R.color.greyscale_0,
    val profileInitial: Int = R.color.greyscale_0,
    val userName: Int = R.color.primary_900,
    val ratingStar: Int = R.color.primary_900,
    val rating: Int = R.color.primary_900,
    val phone: Int = R.color.greyscale_800,
    val divider: Int = R.color.greyscale_100,
    val appVersion: Int = R.color.greyscale_600,
    val sectionBackgroundDrawable: Int? = null,
    val sectionBackgroundColor: Int? = R.color.greyscale_0,
    val sectionTitle: Int = R.color.primary_900,
    val menuBackgroundDrawable: Int? = AccountDrawables.menu_list_item_bg,
    val menuBackgroundColor: Int? = null,
    val menuLeftIcon: Int = R.color.primary_900,
    val menuTitle: Int = R.color.primary_900,
    val menuRightIcon: Int = R.color.greyscale_400
) : ThemeStyler {
    /**
     * Every color-based helper in ThemeDefaults resolves through this method, so changing it
     * changes how all tints and text colors resolve.
     */
    override fun resolveColor(colorRes: Int): Int = ThemeStyler.ThemeDefaults.resolveColor(this, colorRes)

    override fun createColorFilter(colorRes: Int, mode: BlendModeCompat): ColorFilter? =
        ThemeStyler.ThemeDefaults.createColorFilter(this, colorRes, mode)

    /**
     * Overrides cannot restate defaults, so calling setImageTint(view, res) here still uses the
     * interface default PorterDuff.Mode.SRC_ATOP, as do the other two tint methods.
     */
    override fun setImageTint(view: AppCompatImageView, colorRes: Int, mode: PorterDuff.Mode) =
        ThemeStyler.ThemeDefaults.setImageTint(this, view, colorRes, mode)

    override fun setBackgroundColorFilter(view: View, colorRes: Int, mode: BlendModeCompat) =
        ThemeStyler.ThemeDefaults.setBackgroundColorFilter(this, view, colorRes, mode)

    override fun setDrawableTint(drawable: Drawable, colorRes: Int, mode: PorterDuff.Mode) =
        ThemeStyler.ThemeDefaults.setDrawableTint(this, drawable, colorRes, mode)

    /**
     * Neither method is part of ThemeStyler, so both are reachable only through a
     * MelrivoProfileTheme reference.
     */
    fun setBackground(view: View, drawableRes: Int) = ThemeStyler.ThemeDefaults.setBackgroundRes(this, view, drawableRes)

    fun setTextColorRes(view: TextView, colorRes: Int) = ThemeStyler.ThemeDefaults.setTextColorRes(this, view, colorRes)
}
