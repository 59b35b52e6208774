/*
 * Maps each avatar size to a theme typography style, so the initials text grows with the avatar.
 * As a read-only composable it only reads the current theme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@ReadOnlyComposable
@Composable
internal fun AvatarSize.textStyleFor(): TextStyle {
    val typography = MelrivoTheme2.getTypography()

    // The when covers all four sizes with no else branch, so a new size will not compile until it
    // gets a style.
    return when (this) {
        AvatarSize.ExtraSmall -> typography.captionLargeSemiBold
        AvatarSize.Small -> typography.bodySmallSemiBold
        AvatarSize.Medium -> typography.bodyLargeSemiBold
        AvatarSize.Large -> typography.heading6
    }
}
