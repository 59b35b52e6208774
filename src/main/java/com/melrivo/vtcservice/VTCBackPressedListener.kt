package com.melrivo.vtcservice

/**
 * Held in MelrivoVTC.onVTCBackPressedListener; while null, nobody is notified.
 */
interface VTCBackPressedListener {
    fun onBackPressedVTC()
}
