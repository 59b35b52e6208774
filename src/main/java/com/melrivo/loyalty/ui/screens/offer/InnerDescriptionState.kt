/*
 * State of the inner description section: hidden, or shown with its text.
 */
package com.melrivo.loyalty.ui.screens.offer

sealed class InnerDescriptionState() {
    object Hidden : InnerDescriptionState()
    class Normal(val text: String) : InnerDescriptionState()
}
