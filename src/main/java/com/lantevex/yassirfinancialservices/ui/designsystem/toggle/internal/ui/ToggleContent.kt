/*
 * Builds the checked-state toggle content: an optional label, then the check icon, with spacer
 * widths taken from the SwitchStyle paddings. It emits its items straight into the caller's
 * layout, so they read left to right only inside a row-like parent. The icon tint comes from the
 * caller and the other colours come from SwitchColors.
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

/** Optional label followed by the check icon. */
@Composable
fun Content(
  style: SwitchStyle,
  switchColors: SwitchColors,
  iconColor: Color,
  text: String?,
  typography: TypographyStyles,
) {
  // Without a label, one iconToNoTitleEdge gap replaces the two gaps around the label.
  if (text != null) {
    Spacer(
      Modifier.width(style.paddings.titleToEdge),
    )
    Text(
      text = text,
      color = switchColors.title,
      style = typography.resolve(style.typographyKey),
    )
    Spacer(
      Modifier.width(style.paddings.iconToTitle),
    )
  } else {
    Spacer(
      Modifier.width(style.paddings.iconToNoTitleEdge),
    )
  }
  Icon(
    iconRes = IconResources.system_check,
    iconColor = iconColor,
    iconBackground = switchColors.iconBackground,
    iconSize = style.iconSize,
    size = style.iconBackgroundSize,
  )
  // The trailing gap is iconToEdge whether or not a label is shown.
  Spacer(
    Modifier.width(style.paddings.iconToEdge),
  )
}
