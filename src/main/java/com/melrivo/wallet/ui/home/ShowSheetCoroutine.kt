/*
 * Suspending wrapper around show, for use inside launch.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showSheetCoroutine(state: ModalBottomSheetState) { state.show() }
