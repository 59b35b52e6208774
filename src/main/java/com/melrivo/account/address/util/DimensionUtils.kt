/*
 * Converts dp to pixels using the system density, truncating: 1dp at density 1.5 gives 1.
 */
package com.melrivo.account.address.util

import android.content.res.Resources

internal fun dpToPx(dp: Float): Int {
	val density = Resources.getSystem().displayMetrics.density
	return (dp * density).toInt()
}
