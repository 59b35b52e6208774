package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarLayout
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.AvatarBorder
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.IconContent
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal.ImageContent

/**
 * `ImageAvatar` shows either initials or a drawable icon inside an avatar.
 *
 * It supports:
 * - Display of content using:
 *   - `initials` – shows the given text
 *   - `iconRes` – shows a Drawable icon via an `Image` inside the contents slot
 * - Optional elevation

 * @param modifier the [Modifier] to apply to this layout.
 * @param size the [AvatarSize] to use for this layout.
 * @param elevated adds elevation to the avatar.
 * Defaults to `false`.
 * @param initials optional [String] to display in the center of the avatar.
 * Typically used for user initials like `"AY"`.
 * @param iconRes optional drawable resource ID to display in the center of the avatar,
 * used only if [initials] is `null`. It is rendered as an `Image` cropped to fill the avatar.
 * @param content additional composable content passed to the avatar layout.
 */
@Composable
@Suppress("FunctionNaming")
fun ImageAvatar(
    modifier: Modifier = Modifier,
    initials: String? = null,
    @DrawableRes iconRes: Int? = null,
    size: AvatarSize,
    elevated: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Badge dimensions and shape are provided around the whole layout, so the content slot reads
    // the values for this size; outside any avatar these locals fall back to Medium.
    CompositionLocalProvider(
        LocalAvatarSize provides size.badgeDimensions(),
        LocalAvatarShape provides size.shape()
    ) {
        AvatarLayout(
            size = size.layoutSize(),
            modifier = modifier,
            avatarBorder = AvatarBorder.Standard(elevated),
            content = {
                IconContent(size.iconSize())
                if (initials != null) {
                    // Initials take precedence: when both initials and iconRes are given the icon
                    // is never shown, and with neither only the IconContent above is drawn.
                    ImageContent(initials)
                } else if (iconRes != null) {
                    // Crop with fillMaxSize scales the drawable to cover the avatar, cutting its
                    // edges when its aspect ratio differs; a null description leaves it unlabeled
                    // for accessibility services.
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(iconRes),
                        contentScale = ContentScale.Crop,
                        contentDescription = null
                    )
                }

            },
            badge = content
        )
    }
}
