/*
 * Draws parts of a language picker: one tappable row per language, and a header with a centered
 * title, a close icon and a divider. Neither composable keeps state. LanguageItem reads isSelected
 * and the formatted display name, and hands the same Language back on tap. TitleComponent passes
 * close taps to its callback.
 */
package com.melrivo.dashboard.presentation.profile.language.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.presentation.profile.language.ui.model.Language
import com.melrivo.dashboard.presentation.profile.language.ui.model.formatDisplayName
import com.melrivo.dashboard.util.body
import com.melrivo.dashboard.util.large
import com.melrivo.dashboard.util.medium
import com.melrivo.dashboard.util.outline
import com.melrivo.dashboard.util.selectedBackground
import com.melrivo.dashboard.util.small
import com.melrivo.dashboard.util.textPrimary
import com.melrivo.dashboard.util.title
import com.melrivo.dashboard.util.xSmall
import com.melrivo.dashboard.util.xxSmall

/**
 * The row is drawn entirely from the given Language, so the highlight changes only when the caller
 * supplies one with a different isSelected.
 */
@Composable
internal fun LanguageItem(
  language: Language,
  onLanguageSelected: (Language) -> Unit,
) {
  // Padding comes before background, so the rounded highlight is inset by medium spacing on each
  // side, and the top xSmall padding separates stacked rows.
  val lModifier = Modifier
    .padding(horizontal = MelrivoTheme2.spacing.medium)
    .padding(top = MelrivoTheme2.spacing.xSmall)
    .fillMaxWidth()
    .wrapContentHeight()
  // The selected language is highlighted and marked with a check icon.
  val backGroundColor =
    if (language.isSelected) MelrivoTheme2.colors.selectedBackground
    else Color.Transparent
  // SpaceBetween puts the name at the start and the check icon, when present, at the end.
  // Clickable follows background, so the whole rounded area responds to taps.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier = lModifier
      .background(backGroundColor, RoundedCornerShape(MelrivoTheme2.spacing.small))
      .clickable(onClick = { onLanguageSelected(language) }),
  ) {
    Text(
      text = language.formatDisplayName(),
      color = MelrivoTheme2.colors.textPrimary,
      style = MelrivoTheme2.typography.body,
      modifier = Modifier.padding(
        horizontal = MelrivoTheme2.spacing.small,
        vertical = MelrivoTheme2.spacing.medium,
      ),
    )

    // Unselected rows leave the icon out rather than hiding it, so their only content is the text.
    if (language.isSelected) {
      Image(
        painter = painterResource(DrawableIds.ic_check),
        contentDescription = "IconCheck",
        modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.medium),
      )
    }
  }
}

@Composable
internal fun TitleComponent(
  onCloseClick: () -> Unit,
) {
  val lModifier = Modifier
    .fillMaxWidth()
    .wrapContentHeight()
  // CenterEnd pins the close icon to the right edge, while the full-width text still centers the
  // title across the whole box.
  Box(
    modifier = lModifier.padding(bottom = MelrivoTheme2.spacing.large),
    contentAlignment = Alignment.CenterEnd,
  ) {
    Text(
      text = stringResource(StringResourceIds.language),
      style = MelrivoTheme2.typography.title,
      color = MelrivoTheme2.colors.textPrimary,
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
    )
    // Padding is applied before clickable, so the touch target excludes the medium and xxSmall
    // padding around the icon.
    Image(
      painter = painterResource(DrawableIds.ic_close_normal),
      contentDescription = "IconClose",
      modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.medium)
        .padding(MelrivoTheme2.spacing.xxSmall)
        .clickable(onClick = { onCloseClick() }),
    )
  }
  // This 1dp outline-colored line sits outside the Box, so it is emitted after the header into the
  // caller's layout.
  Spacer(
    Modifier.fillMaxWidth()
      .height(1.dp)
      .background(MelrivoTheme2.colors.outline),
  )
}
