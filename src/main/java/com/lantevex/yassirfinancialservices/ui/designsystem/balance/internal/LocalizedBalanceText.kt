/*
 * Renders a balance as a large amount with a smaller currency symbol placed before or after it,
 * according to the locale's symbol position. The layout is forced left to right, so "left side"
 * means visually first whatever the locale's own direction. Hiding the balance shows a fixed mask
 * in the disabled colour and drops the symbol on both sides.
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
import com.lantevex.yassirfinancialservices.common.utils.locale.getSymbolPosition
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import java.util.Locale

/**
 * Localized implementation: caller provides the raw formatted amount and currency symbol.
 * This component decides placement from [locale].
 */
@Composable
internal fun LocalizedBalance(
  formattedAmount: String,
  currencySymbol: String,
  isVisible: Boolean,
  locale: Locale
) {
  // The locale's symbol position decides which of the two symbol branches below renders.
  val symbolPosition = locale.getSymbolPosition()
  val symbolSpacing = if (symbolPosition.hasSpace) {
    MelrivoTheme2.getSpacing().xs
  } else {
    MelrivoTheme2.getSpacing().xs
  }

  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    Row(
      modifier = Modifier.semantics(mergeDescendants = true) {},
      verticalAlignment = Alignment.Top,
    ) {
      // Only one of this branch and the one after the amount can run, so the symbol never appears
      // twice. For example, isOnLeftSide=true with isVisible=true gives symbol, gap, amount.
      if (symbolPosition.isOnLeftSide && isVisible) {
        // Unlike the amount, the symbol is centred vertically in the row instead of aligned to the
        // baseline.
        Text(
          text = currencySymbol,
          modifier = Modifier.align(Alignment.CenterVertically),
          color = MelrivoTheme2.getColors().labelNeutralDefault,
          style = MelrivoTheme2.getTypography().heading4
        )
        // The spacer follows the symbol here and comes before it in the trailing branch, so the
        // gap always sits between the symbol and the amount.
        Spacer(Modifier.width(symbolSpacing))
      }
      Text(
        text = if (isVisible) formattedAmount else "****",
        modifier = Modifier.alignByBaseline(),
        color = if (isVisible) MelrivoTheme2.getColors().labelNeutralDefault else MelrivoTheme2.getColors().labelNeutralDisabled,
        style = MelrivoTheme2.getTypography().heading3
      )
      // When the balance is hidden, neither symbol branch runs, so the row holds only the mask
      // text.
      if (!symbolPosition.isOnLeftSide && isVisible) {
        Spacer(Modifier.width(symbolSpacing))
        Text(
          text = currencySymbol,
          modifier = Modifier.align(Alignment.CenterVertically),
          color = MelrivoTheme2.getColors().labelNeutralDefault,
          style = MelrivoTheme2.getTypography().heading4
        )
      }
    }
  }
}
