package com.melrivo.wallet.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] to reset the UI buy-offer state when the bottom sheet is hidden.
 */
internal class HiddenSheetCollector(
        private val onHidden: () -> Unit
    ) : FlowCollector<Boolean> {
        private suspend fun onSheetVisibilityChanged(visible: Boolean) {
            // Only a hidden sheet triggers onHidden; a visible value is ignored.
            if (!visible) onHidden()
        }

        override suspend fun emit(value: Boolean) {
            this.onSheetVisibilityChanged(value)
        }
    }
