/*
 * Shows an indeterminate Material circular indicator tinted with the theme's surfacePrimaryDefault
 * colour, passing the caller's modifier through unchanged.
 */
package com.lantevex.yassirfinancialservices.ui.components.progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun ProgressSpinnerContent(modifier: Modifier = Modifier) {
  CircularProgressIndicator(
      modifier = modifier,
      color = MelrivoTheme2.getColors().surfacePrimaryDefault,
  )
}
