/*
 * Provides one shared composable lambda that draws the Material 3 bottom-sheet drag handle, sized
 * by the theme's xxLarge spacing and tinted with the outline color.
 */
package com.melrivo.dashboard.presentation.profile.language.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.outline
import com.melrivo.dashboard.util.xxLarge

public object LanguageComposableSingletons {
  /**
   * The opt-in is required because BottomSheetDefaults is experimental in Material 3.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  public val lambda: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
      width = MelrivoTheme2.spacing.xxLarge,
      color = MelrivoTheme2.colors.outline,
    )
  }
}
