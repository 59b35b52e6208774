/*
 * Builds the unchecked-state toggle content as the mirror of Content: the cross icon comes first
 * and the optional label follows, with the same SwitchStyle paddings applied in reverse order.
 * Like Content, it emits its items into the caller's layout, takes the icon tint from the caller
 * and takes the other colours from SwitchColors.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.SwitchColors
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TextStyleResolver.resolve

/** Cross icon followed by an optional label. */
@Composable
fun UncheckedContent(
  style: SwitchStyle,
  switchColors: SwitchColors,
  iconColor: Color,
  text: String?,
  typography: TypographyStyles,
) {
  // The leading gap is iconToEdge, so the icon sits the same distance from its edge as it does in
  // Content.
  Spacer(
    Modifier.width(style.paddings.iconToEdge),
  )
  Icon(
    iconRes = IconResources.system_small_x,
    iconColor = iconColor,
    iconBackground = switchColors.iconBackground,
    iconSize = style.iconSize,
    size = style.iconBackgroundSize,
  )
  if (text != null) {
    Spacer(
      Modifier.width(style.paddings.iconToTitle),
    )
    Text(
      text = text,
      color = switchColors.title,
      style = typography.resolve(style.typographyKey),
    )
    Spacer(
      Modifier.width(style.paddings.titleToEdge),
    )
  } else {
    // Without a label, iconToNoTitleEdge closes the content after the icon.
    Spacer(
      Modifier.width(style.paddings.iconToNoTitleEdge),
    )
  }
}
