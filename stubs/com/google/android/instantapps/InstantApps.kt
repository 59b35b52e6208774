// Stand-in for Google's instantapps library (com.google.android.instantapps:instantapps, not served),
// which the Stripe SDK asks whether the app runs as an instant app; the platform answers.
package com.google.android.instantapps

import android.content.Context

object InstantApps {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
