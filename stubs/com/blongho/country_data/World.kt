// Stand-in for com.github.blongho:worldCountryData (JitPack, not served): only the members the app
// calls. It carries no flag images, so every country gets the one placeholder flag.
package com.blongho.country_data

import android.content.Context
import com.melrivo.client.R

object World {
    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun getFlagOf(country: String): Int = R.drawable.world_flag
}
