// Stand-in for com.github.murgupluoglu:flagkit-android (JitPack, not served): only the member the
// app calls. It carries no flag images, so every country gets the one placeholder flag.
package com.murgupluoglu.flagkit

import android.content.Context
import com.melrivo.client.R

object FlagKit {
    @JvmStatic
    fun getResId(context: Context, countryCode: String): Int = R.drawable.world_flag
}
