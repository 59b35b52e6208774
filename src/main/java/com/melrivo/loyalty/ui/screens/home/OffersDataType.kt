/*
 * Identifies which of the three offer sets was passed to addToList.
 */
package com.melrivo.loyalty.ui.screens.home

enum class OffersDataType {
    AllOffers,
    EpOffers,
    HlOffers
}
