package com.melrivo.payment.viewmodels

/**
 * A closed set of one-shot screen actions, each a shared singleton.
 */
sealed class ViewEvent {
    object NavigateEvent : ViewEvent()
    object ShowMessageEvent : ViewEvent()
    object ShowDialogEvent : ViewEvent()
    object DismissEvent : ViewEvent()
}
