/*
 * Shows a phone number as one row: a plus sign, the country code and a masked national number on
 * the left, with an optional underlined change action on the right. The number text is laid out
 * left to right and takes all space the action does not use. maskNationalNumber builds the masked
 * part by keeping the last three characters.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/** Read-only phone row with edit affordance. */
@Composable
internal fun PhoneNumberRow(
  countryCode: String,
  nationalNumber: String,
  modifier: Modifier = Modifier,
  onChangeClick: (() -> Unit)? = null,
) {
  Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
    // Forces left-to-right only for the number, so "+code" and the digits keep their order under a
    // right-to-left locale, while the change link still follows the surrounding direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
      Text(
        text = "+$countryCode ${maskNationalNumber(nationalNumber)}",
        color = MelrivoTheme2.getColors().labelNeutralDefault,
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
        modifier = Modifier.weight(1f),
      )
    }
    // The change link appears only when a callback is passed; with null, the weighted number text
    // fills the whole row.
    if (onChangeClick != null) {
      Text(
          text = stringResource(StringResourceIds.onboarding_change),
          color = MelrivoTheme2.getColors().labelNeutralDefault,
          style = MelrivoTheme2.getTypography().bodySmallSemiBold,
          textDecoration = TextDecoration.Underline,
          modifier = Modifier.clickable(role = Role.Button, onClick = onChangeClick),
      )
    }
  }
}

/** Masks all but the last 3 characters of [nationalNumber] with asterisks. */
private fun maskNationalNumber(nationalNumber: String): String {
  // takeLast(3) returns the whole string when it is shorter than three, so the repeat count is
  // never negative. For example, "612345678" gives "******678", "12" stays "12" and an empty
  // string stays empty.
  val visible = nationalNumber.takeLast(3)
  val masked = "*".repeat(nationalNumber.length - visible.length)
  return "$masked$visible"
}
