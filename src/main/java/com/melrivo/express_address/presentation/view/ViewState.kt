/*
 * Closed set of states for the address view: closed, idle, a typed word, or a chosen autocomplete
 * prediction.
 */
package com.melrivo.express_address.presentation.view

import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel

sealed class ViewState {
    object ClosedState : ViewState()

    class EntryState(val entry: AutocompletePredictionModel) : ViewState()

    object IdleState : ViewState()

    class WordState(val word: String) : ViewState()
}
