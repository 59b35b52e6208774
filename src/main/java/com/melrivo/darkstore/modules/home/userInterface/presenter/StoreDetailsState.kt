/*
 * The two retry-visibility values that HomeViewModel2 publishes; null there means neither.
 */
package com.melrivo.darkstore.modules.home.userInterface.presenter

sealed interface StoreDetailsState {
    object ShowRetry : StoreDetailsState
    object HideRetry : StoreDetailsState
}
