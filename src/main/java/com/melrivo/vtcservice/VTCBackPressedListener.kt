package com.melrivo.vtcservice

/**
 * Held in MelrivoVtc.onVTCBackPressedListener; while null, nobody is notified.
 */
interface VTCBackPressedListener {
    fun onBackPressedVTC()
}
