/*
 * Holds reusable composable lambdas for button content, so callers can pass the same slot content
 * instead of rebuilding it each time.
 */
package com.melrivo.dashboard.presentation.profile.b2b.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.button
import com.melrivo.dashboard.util.onPrimary
import com.melrivo.dashboard.util.primary
import com.melrivo.dashboard.StringResourceIds

/** Shared composable lambdas used by the business profile screen. */
object BusinessComposableLambdas {

  /**
   * Row-scoped slot content that draws the localized sign-up label in the on-primary color with
   * the theme's button text style.
   */
  val signUpButtonLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(StringResourceIds.signup)
    Text(
      text = text,
      color = MelrivoTheme2.colors.onPrimary,
      style = MelrivoTheme2.typography.button,
    )
  }

  /**
   * Uses the same button text style as the sign-up label but draws it in the primary color.
   */
  val readMoreButtonLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(StringResourceIds.read_more)
    Text(
      text = text,
      color = MelrivoTheme2.colors.primary,
      style = MelrivoTheme2.typography.button,
    )
  }

  /**
   * Renders BottomSheetContent with two empty lambdas, so any callbacks it takes do nothing here.
   */
  val buttonRowLambda: @Composable () -> Unit = {
    BottomSheetContent({}, {})
  }
}
