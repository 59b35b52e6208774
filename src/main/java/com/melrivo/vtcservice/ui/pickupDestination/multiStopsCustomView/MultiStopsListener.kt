/*
 * Callbacks a multi-stop view raises to its host: selecting, adding, removing, clearing and
 * editing stops, and refreshing.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import com.melrivo.vtcservice.domain.model.MultiStopItem

interface MultiStopsListener {
    fun onStopSelected(position: Int)
    fun onAddStop()
    fun onRemoveStop(position: Int)
    fun onClearStops()
    fun onStopUpdated(item: MultiStopItem)
    fun onRefresh()
}
