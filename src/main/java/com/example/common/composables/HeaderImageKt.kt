/*
 * Loads a drawable by resource id and draws it with the theme's image padding, using Fit scaling
 * unless the caller passes another ContentScale; the padding is added after the caller's modifier.
 */
package com.example.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
fun HeaderImage(modifier: Modifier = Modifier, resId: Int, scale: ContentScale = ContentScale.Fit) {
  val image: Painter = painterResource(id = resId)
  // Every resource passed in gets the same fixed content description.
  Image(
    painter = image,
    contentDescription = "IconCarMap",
    modifier = modifier
      .padding(
        horizontal = MelrivoTheme2.spacing.imageHorizontalPadding,
        vertical = MelrivoTheme2.spacing.imageVerticalPadding
      ),
    contentScale = scale
  )

}
