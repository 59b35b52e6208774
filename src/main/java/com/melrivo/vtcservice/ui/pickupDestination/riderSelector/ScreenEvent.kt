/*
 * One-shot commands the view model sends to the rider selector sheet.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

sealed class ScreenEvent {
    data object Dismiss : ScreenEvent()

    data object ContactsPermission : ScreenEvent()
}
