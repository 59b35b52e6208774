/*
 * One-off actions that trip details can emit: open chat, show a tooltip, or launch a share or
 * cross-selling intent.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.content.Intent

sealed class TripDetailsAction {
    data object OpenChatScreen : TripDetailsAction()
    data object ShowSCtooltip : TripDetailsAction()
    data class ShareTrip(val intent: Intent) : TripDetailsAction()
    data class CrossSellingAction(val intent: Intent) : TripDetailsAction()
}
