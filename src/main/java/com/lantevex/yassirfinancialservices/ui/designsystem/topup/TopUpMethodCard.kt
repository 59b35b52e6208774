/*
 * Renders a flat, bordered card that shows one top-up method with a chevron at the trailing edge,
 * and calls onClick when anywhere in the row is tapped. The caller owns all state: topUpMethodUi
 * picks the content and selected picks the chevron angle. Changing topUpMethodUi crossfades from
 * the old MethodItem to the new one, and toggling selected animates the rotation. Colours, border
 * and spacing all come from MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * The card keeps no selection of its own, so nothing changes on a tap until the caller flips
 * selected or passes a different topUpMethodUi.
 */
@Composable
fun TopUpMethodCard(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  topUpMethodUi: TopUpMethodUi,
  selected: Boolean,
) {
  // Chevron points up while selected
  val rotation by animateFloatAsState(targetValue = if (selected) 180f else 0f)
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    backgroundColor = MelrivoTheme2.getColors().surfaceNeutralDefault,
    contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
    border = BorderStroke(1.dp, MelrivoTheme2.getColors().outlineDefault),
    elevation = 0.dp,
  ) {
    // clickable comes before padding, so the whole padded row reacts to taps and is announced as a
    // button, not just the inner content.
    Row(
      modifier =
        Modifier
          .clickable(
            role = Role.Button,
            onClick = { onClick() },
          )
          .fillMaxWidth()
          .padding(
            horizontal = MelrivoTheme2.getSpacing().m,
            vertical = MelrivoTheme2.getSpacing().m,
          ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1f gives the method content all the width left over after the chevron, which keeps
      // the icon pinned to the trailing edge.
      Crossfade(
        targetState = topUpMethodUi,
        modifier = Modifier.weight(1f),
      ) { method ->
        MethodItem(methodUi = method)
      }

      // padding is applied before rotate, so only the glyph turns and the start gap stays on the
      // left at any angle.
      Icon(
        painter = painterResource(IconResources.system_chevron_down),
        contentDescription = stringResource(StringResourceIds.content_description_select_payment),
        modifier =
          Modifier
            .padding(start = MelrivoTheme2.getSpacing().m)
            .rotate(rotation)
      )
    }
  }
}
