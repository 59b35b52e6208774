/*
 * Turns the dialog window into a full-width sheet pinned to the bottom with a dimmed backdrop,
 * tints the navigation bar, then sets the shared state flag to true.
 */
package com.melrivo.express_common.ui.common

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogWindowProvider
import com.google.accompanist.systemuicontroller.SystemUiController

internal class ConfigureDialogWindowEffect(
  private val provider: DialogWindowProvider,
  private val controller: SystemUiController,
  private val navigationBarColor: Color,
  private val state: MutableState<Boolean>
) {

  internal operator fun invoke() {
    provider.window.apply {
      setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
      // The layout params are assigned back so the window applies the changed width and dim
      // amount.
      attributes = attributes.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        dimAmount = .6f
      }
      addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      // The qualified this is needed because inside window.apply a bare name would resolve to the
      // Window's own navigationBarColor.
      controller.setNavigationBarColor(this@ConfigureDialogWindowEffect.navigationBarColor)
    }
    state.value = true
  }
}
