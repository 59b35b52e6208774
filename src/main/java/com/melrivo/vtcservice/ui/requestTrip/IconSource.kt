/*
 * An icon given either as a local drawable resource id or as a nullable URL.
 */
package com.melrivo.vtcservice.ui.requestTrip

sealed class IconSource {
    data class LocalDrawable(val resId: Int) : IconSource()
    data class IconUrl(val url: String?) : IconSource()
}
