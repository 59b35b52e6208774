/*
 * Lists the closed set of content variants, each holding the data it shows, so a `when` over them
 * can cover every case; Hidden holds nothing.
 */
package com.melrivo.loyalty.ui.screens.offer

import com.melrivo.loyalty.ui.models.ContentTextUI
import com.melrivo.loyalty.ui.models.DoublePromoUI
import com.melrivo.loyalty.ui.models.TripUI

sealed class ContentState {

    /**
     * isGreyed defaults to false, so normal text needs only its content.
     */
    class Text(
        val text: ContentTextUI,
        val isGreyed: Boolean = false
    ) : ContentState()

    class Promo(val value: DoublePromoUI) : ContentState()
    class Trip(val value: TripUI) : ContentState()

    class Symbols(
        val value: String,
        val subText: String
    ) : ContentState()

    object Hidden : ContentState()
}
