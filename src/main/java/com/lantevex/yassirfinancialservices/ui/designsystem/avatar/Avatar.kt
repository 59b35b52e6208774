package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.AvatarBorder
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.Avatar as AvatarLayout
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.IconContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.InitialsAvatarContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.textStyleFor

/**
 * Icon avatar for a user, merchant, or brand. Renders the [icon] drawable centered in the circle.
 * Use [InitialsAvatar] to render initials instead.
 *
 * The avatar publishes its own size dimensions and badge spec to CompositionLocals so
 * content in the badge slot can scale without needing a size parameter.
 *
 * @param size    Diameter of the avatar.
 * @param modifier [Modifier].
 * @param icon    Drawable resource to display.
 * @param elevated `true` to render the avatar with elevation.
 * @param content Slot for an avatar badge.
 */
@Composable
public fun Avatar(
  size: AvatarSize,
  modifier: Modifier = Modifier,
  icon: Int = IconResources.content_user,
  elevated: Boolean = false,
  content: @Composable (BoxScope.() -> Unit) = {},
) {
  // The provider wraps the whole layout, including the badge slot, so badge content reads this
  // avatar's dimensions and badge spec. Outside any avatar, both locals fall back to Medium.
  CompositionLocalProvider(
    LocalAvatarDimensions provides size.dimensions,
    LocalAvatarBadgeSpec provides size.badgeSpec,
  ) {
    // The icon is sized by size.iconSize rather than the diameter. Elevation is only a border
    // variant selected by the elevated flag.
    AvatarLayout(
      size = size.diameter,
      modifier = modifier,
      avatarBorder = AvatarBorder.Elevation(elevated),
      badge = content,
      content = { IconContent(iconSize = size.iconSize, icon = icon) },
    )
  }
}

/**
 * Initials-mode avatar.
 *
 * @param name      Name whose initials are shown.
 * @param size      Diameter of the avatar.
 * @param modifier  [Modifier].
 * @param elevated  `true` to render the avatar with elevation.
 * @param content   Badge slot.
 */
@Composable
public fun InitialsAvatar(
  name: String,
  size: AvatarSize,
  modifier: Modifier = Modifier,
  elevated: Boolean = false,
  content: @Composable (BoxScope.() -> Unit) = {},
) {
  // This mirrors the provider in Avatar, so badges scale the same way in icon and initials modes.
  // Keep both provider lists in step.
  CompositionLocalProvider(
    LocalAvatarDimensions provides size.dimensions,
    LocalAvatarBadgeSpec provides size.badgeSpec,
  ) {
    // The trailing lambda fills the content slot. The badge is passed by name.
    AvatarLayout(
      size = size.diameter,
      modifier = modifier,
      avatarBorder = AvatarBorder.Elevation(elevated),
      badge = content,
    ) {
      InitialsAvatarContent(title = name, textStyle = size.textStyleFor())
    }
  }
}
