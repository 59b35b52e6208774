package com.melrivo.vtcservice

import com.melrivo.vtcservice.model.ScreenState

/**
 * Trip and screen state callbacks held in MelrivoVtc.onVTCActionListener.
 */
interface VTCActionListener {
    fun onNoActiveTrip()
    fun onInTrip()
    fun screenStateListener(screenState: ScreenState)
}
