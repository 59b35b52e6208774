/*
 * Renders a balance as a large amount followed by a smaller currency code on a shared baseline,
 * with the layout forced left to right so the amount always comes first. When the balance is
 * hidden, a fixed mask in the disabled label colour replaces the amount, and the currency code is
 * left out.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Shows the formatted amount followed by the currency code, always laid out left to right.
 * Pass a blank [currencyCode] to omit the currency label.
 */
@Composable
internal fun CurrencyBalance(
  formattedAmount: String,
  currencyCode: String,
  isVisible: Boolean
) {
  // The direction override applies only inside this block, so a right-to-left locale cannot put
  // the code before the amount.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    // Merging descendants lets accessibility services read the amount and the code as one node.
    Row(
      modifier = Modifier.semantics(mergeDescendants = true) {},
      verticalAlignment = Alignment.Top,
    ) {
      Text(
        text = if (isVisible) formattedAmount else "****",
        modifier = Modifier.alignByBaseline(),
        color = if (isVisible) MelrivoTheme2.getColors().labelNeutralDefault else MelrivoTheme2.getColors().labelNeutralDisabled,
        style = MelrivoTheme2.getTypography().heading3
      )
      // The spacer is inside this check, so no gap is left when the code is missing or hidden. For
      // example, isVisible=false renders only the mask.
      if (currencyCode.isNotBlank() && isVisible) {
        Spacer(Modifier.width(MelrivoTheme2.getSpacing().xs))
        Text(
          text = currencyCode,
          modifier = Modifier.alignByBaseline(),
          color = MelrivoTheme2.getColors().labelNeutralDefault,
          style = MelrivoTheme2.getTypography().heading4
        )
      }
    }
  }
}
