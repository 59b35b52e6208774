package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable

/**
 * Composable slot lambdas shared by the avatar components.
 */
object AvatarComposableSingletons {
    /**
     * These three slots draw nothing. Each val is created once, so every caller gets the same
     * lambda instance.
     */
    val avatarLambda1: @Composable l.() -> Unit = {}

    val avatarLambda2: @Composable l.() -> Unit = {}

    val avatarLambda3: @Composable l.() -> Unit = {}

    /**
     * The badge slots always pass isOnline = true. A caller needing an offline badge must supply
     * its own lambda.
     */
    val initialsAvatarLambda4: @Composable l.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val initialsAvatarLambda5: @Composable l.() -> Unit = {
        VerifiedBadge()
    }

    val imageAvatarLambda6: @Composable l.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val imageAvatarLambda7: @Composable l.() -> Unit = {
        VerifiedBadge()
    }

    val iconAvatarLambda8: @Composable l.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val iconAvatarLambda9: @Composable l.() -> Unit = {
        VerifiedBadge()
    }

    val iconAvatarLambda10: @Composable l.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val iconAvatarLambda11: @Composable l.() -> Unit = {
        VerifiedBadge()
    }
}
