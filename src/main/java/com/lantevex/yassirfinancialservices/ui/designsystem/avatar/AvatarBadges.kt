package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of the online dot and of its ring, per avatar size. */
data class AvatarDimensions(val avatarSize: Dp, val borderWidth: Dp) {
    companion object {
        val ExtraSmall = AvatarDimensions(6.dp, 1.dp)
        val Small = AvatarDimensions(8.dp, 1.dp)
        val Medium = AvatarDimensions(10.dp, 2.dp)
        val Large = AvatarDimensions(12.dp, 2.dp)
    }
}

/** Size and inset of the verified badge, per avatar size. */
data class AvatarBadgeSpec(val size: Dp, val padding: Dp) {
    companion object {
        val ExtraSmall = AvatarBadgeSpec(10.dp, 0.dp)
        val Small = AvatarBadgeSpec(12.dp, 0.dp)
        val Medium = AvatarBadgeSpec(14.dp, 0.dp)
        val Large = AvatarBadgeSpec(18.dp, 0.dp)
    }
}
