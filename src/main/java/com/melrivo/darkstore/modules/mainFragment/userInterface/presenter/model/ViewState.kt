package com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model

/**
 * Each state is a singleton object and carries no data.
 */
sealed interface ViewState {
    object Hidden : ViewState

    object Shown : ViewState

    object Loading : ViewState

    object Error : ViewState
}
