package com.melrivo.loyalty.ui.screens.offer

import android.view.View

/**
 * Sealed, so a when over the card states can cover every case.
 */
sealed class AdditionalCardsStates {

    /**
     * A card that has a title, a discount value and a button
     * @param value The discount value ex : 2$
     */
    class DoublePromo(
        val title: String,
        val value: String,
        val btnText: String,
        val action: (View) -> Unit = {}
    ) : AdditionalCardsStates()

    /**
     * A card that has a title, a description and discount
     * @param value The discount value ex : 10%
     */
    class Discount(
        val title: String,
        val subtitle: String,
        val value: String,
        val description: String
    ) : AdditionalCardsStates()

    /**
     * No additional card; it carries no data.
     */
    object Hidden : AdditionalCardsStates()
}
