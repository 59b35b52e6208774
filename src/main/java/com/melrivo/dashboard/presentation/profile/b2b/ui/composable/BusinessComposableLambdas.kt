package com.melrivo.dashboard.presentation.profile.b2b.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.AppThemeTokens
import com.melrivo.dashboard.StringResourceIds

/** Shared composable lambdas used by the business profile screen. */
object BusinessComposableLambdas {

  /**
   * Kept as a single val so every caller reuses the same lambda; the RowScope receiver matches a
   * button's content slot. onPrimary keeps the label readable on a filled primary background.
   */
  val signUpButtonLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(StringResourceIds.signup)
    Text(
      text = text,
      color = AppThemeTokens.colors.onPrimary,
      style = AppThemeTokens.typography.button,
    )
  }

  val readMoreButtonLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(StringResourceIds.read_more)
    Text(
      text = text,
      color = AppThemeTokens.colors.primary,
      style = AppThemeTokens.typography.button,
    )
  }

  val buttonRowLambda: @Composable () -> Unit = {
    BottomSheetContent({}, {})
  }
}
