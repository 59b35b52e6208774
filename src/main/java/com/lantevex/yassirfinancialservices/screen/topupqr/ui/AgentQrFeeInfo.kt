/*
 * Shows an amount as a centred heading above a row holding a localised fee label, a non-breaking
 * space and an optional note. A null amount or note is shown as an empty string. The note's text
 * animates in and out as note switches between null and non-null. Spacing, colours and text styles
 * all come from MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
public fun AgentQrFeeInfo(
  amount: String?,
  note: String?,
  modifier: Modifier = Modifier
) {
  // Theme padding is chained after the caller's modifier, so it applies inside any modifiers the
  // caller passed.
  val scopedModifier = modifier
      .padding(horizontal = MelrivoTheme2.getSpacing().m,
          vertical = MelrivoTheme2.getSpacing().xs)
  val amountText = amount ?: ""
  // This fallback keeps the note's Text fed while AnimatedVisibility animates it out after note
  // turns null.
  val noteText = note ?: ""
  Column(modifier = scopedModifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {
    Text(text = amountText, color = MelrivoTheme2.getColors().labelNeutralDefault, style =
        MelrivoTheme2.getTypography().heading5)
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment =
        Alignment.Top) {
      Text(text = stringResource(id = StringResourceIds.top_up_agent_qr_fee), color =
          MelrivoTheme2.getColors().labelNeutralAlternative, style =
          MelrivoTheme2.getTypography().bodyLargeRegular)
      // Non-breaking space between the fee label and the note
      Text(text = "\u00A0", color = MelrivoTheme2.getColors().labelNeutralDefault, style =
          MelrivoTheme2.getTypography().bodyLargeRegular)
      // Visibility depends on null, not on emptiness, so note = "" still shows a blank Text.
      AnimatedVisibility(visible = note != null) {
        Text(text = noteText, color = MelrivoTheme2.getColors().labelNeutralDefault, style =
            MelrivoTheme2.getTypography().captionLargeRegular)
      }
    }
  }
}
