// Stand-in for FlagKit (com.github.murgupluoglu:flagkit-android, not served here): maps a country's
// ISO code to the app's flag drawable `flag_<iso>` (0 when the app has none).
package com.murgupluoglu.flagkit

import android.content.Context
import java.util.Locale

object FlagKit {
    fun getResId(context: Context, isoCode: String): Int =
        context.resources.getIdentifier("flag_" + isoCode.lowercase(Locale.ROOT), "drawable", context.packageName)
}
