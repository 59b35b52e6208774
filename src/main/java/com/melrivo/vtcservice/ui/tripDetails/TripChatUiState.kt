/*
 * Chat flags for trip details; only the feature flag defaults to true.
 */
package com.melrivo.vtcservice.ui.tripDetails

data class TripChatUiState(
    val isChatButtonEnabled: Boolean = false,
    val isChatIconVisible: Boolean = false,
    val isChatFeatureEnable: Boolean = true,
)
