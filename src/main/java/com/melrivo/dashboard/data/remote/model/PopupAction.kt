package com.melrivo.dashboard.data.remote.model

/**
 * * Popup action enumeration.
 * *
 * * SHOW_POPUP_QUIT: Show popup and quit.
 * * SHOW_POPUP: Show popup.
 * * NOP: No operation.
 */
public enum class PopupAction {
    /**
     * Declaration order sets ordinals, so reordering changes ordinal and compareTo results.
     */
    SHOW_POPUP_QUIT,
    SHOW_POPUP,
    NOP
}
