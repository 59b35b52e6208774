/*
 * Builds the navigation request from this screen to offer details. It pairs the action id with a
 * Bundle holding the "type" and "id" strings. Both the constructor and the data class are private,
 * so the companion factory is the only way to get one.
 */
package com.melrivo.loyalty.ui.screens.category

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrivo.loyalty.R

class HostFragmentDirections private constructor() {
    private data class ActionOffersCategoryToOfferDetails(
        val type: String,
        val id: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_offersCategory_to_offerDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putString("id", this.id)
                return result
            }
    }

    companion object {
        fun actionOffersCategoryToOfferDetails(type: String, id: String): NavDirections =
            ActionOffersCategoryToOfferDetails(type, id)
    }
}
