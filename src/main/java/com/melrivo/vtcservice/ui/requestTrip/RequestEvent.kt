/*
 * The two events the request trip event bus carries: dismiss and confirm.
 */
package com.melrivo.vtcservice.ui.requestTrip

sealed class RequestEvent {
    object DismissEvent : RequestEvent()

    object ConfirmEvent : RequestEvent()
}
