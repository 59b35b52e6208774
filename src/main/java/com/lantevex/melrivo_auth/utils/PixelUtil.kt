/*
 * Estimates the physical screen diagonal in inches from the display's real pixel size and per-axis
 * density. The display lookup depends on API level.
 */
package com.lantevex.melrivo_auth.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import kotlin.math.pow
import kotlin.math.sqrt

class PixelUtil() {

    companion object{

        @JvmStatic
        fun getScreenInches(activity: Activity): Double {
            var displayMetrics: DisplayMetrics = DisplayMetrics()
            var display: Display? = null
            // On API 30 and above, the display comes from the context. Older versions use the
            // window manager's default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = activity.baseContext.display
            } else {
                display = activity.windowManager.defaultDisplay
            }
            // Real metrics include system decorations, so the whole panel is measured rather than
            // just the app window.
            display?.getRealMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            val widthDpi = displayMetrics.xdpi
            val heightDpi = displayMetrics.ydpi
            // For example, 1080 px at 400 dpi is 2.7 in wide and 2400 px at 400 dpi is 6 in high.
            // That gives sqrt(7.29 + 36) ≈ 6.58 in.
            val widthInches = screenWidth.toDouble() / widthDpi
            val heightInches = screenHeight.toDouble() / heightDpi
            return sqrt(widthInches.pow(2) + heightInches.pow(2))
        }

    }
}
