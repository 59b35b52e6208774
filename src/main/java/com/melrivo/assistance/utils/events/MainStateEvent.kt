/*
 * Lists the events the view model accepts, each requesting one kind of data.
 */
package com.melrivo.assistance.utils.events

sealed class MainStateEvent {
    object LoadGlobalAppData: MainStateEvent()
    object LoadAssistanceData: MainStateEvent()
}
