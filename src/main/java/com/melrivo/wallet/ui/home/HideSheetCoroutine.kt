/*
 * Suspending wrapper around hide, so it can run inside launch.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheetCoroutine(state: ModalBottomSheetState) { state.hide() }
