/*
 * Draws a tinted drawable centred in a circle filled with the given background colour. The size
 * value sets the circle and iconSize sets the glyph, so the two Dp values are kept separate.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** Icon centered in a circular coloured background. */
@Composable
fun Icon(
  @DrawableRes iconRes: Int,
  iconColor: Color,
  iconBackground: Color,
  iconSize: Dp,
  size: Dp,
) {
  // Clipping to CircleShape as well as painting a circular background keeps any icon overflow
  // inside the circle.
  Box(
    modifier = Modifier
      .size(size)
      .clip(CircleShape)
      .background(
        color = iconBackground,
        shape = CircleShape,
      ),
    contentAlignment = Alignment.Center,
  ) {
    // A null contentDescription makes accessibility services skip the icon.
    MaterialIcon(
      painter = painterResource(iconRes),
      contentDescription = null,
      modifier = Modifier.size(iconSize),
      tint = iconColor,
    )
  }
}
