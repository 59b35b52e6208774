package com.melrivo.loyalty.ui.screens.offer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The offer details' arguments (written by hand in place of the Safe Args class): the display type
 * name and the offer id, both under the keys that the directions and the deep link write.
 */
data class DetailsFragmentArgs(
    val type: String,
    val id: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("type", type)
        putString("id", id)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs =
            DetailsFragmentArgs(bundle.getString("type") ?: "", bundle.getString("id") ?: "")
    }
}
