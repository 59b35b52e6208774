// Stand-in for com.github.murgupluoglu:flagkit-android (JitPack, not served): only the member the
// app calls. It maps a country's ISO code to the app's flag drawable `flag_<iso>`, and a country
// without one to the placeholder `world_flag`.
package com.murgupluoglu.flagkit

import android.content.Context
import com.melrivo.client.R
import java.util.Locale

object FlagKit {
    @JvmStatic
    fun getResId(context: Context, countryCode: String): Int =
        context.resources.getIdentifier("flag_" + countryCode.lowercase(Locale.ROOT), "drawable", context.packageName)
            .takeIf { it != 0 } ?: R.drawable.world_flag
}
