/*
 * Stores the chosen offer before launching the show coroutine. When the sheet animates in, its
 * content already has an offer to draw. The show call suspends, so it must run in the given scope.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.material.ModalBottomSheetState
import com.melrivo.wallet.ui.home.offers.AllOfferUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler for offer selection: updates the selected item and shows the bottom-sheet.
 */
internal class OfferSelectedHandler(
        private val onSelected: (AllOfferUiState) -> Unit,
        private val scope: CoroutineScope,
        private val state: ModalBottomSheetState
    ) {
        fun onOfferSelected(selectedItem: AllOfferUiState) {
            onSelected(selectedItem)
            scope.launch { showSheetCoroutine(state) }
        }
    }
