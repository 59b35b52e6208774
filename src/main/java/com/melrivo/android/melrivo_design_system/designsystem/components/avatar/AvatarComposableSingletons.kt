/*
 * Holds ready-made BoxScope slot lambdas for avatar content. Three draw nothing, and each of the
 * others draws one badge: either OnlineIndicatorBadge, always online, or VerifiedBadge.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Composable slot lambdas shared by the avatar components.
 */
object AvatarComposableSingletons {
    /**
     * Empty slot: invoking it emits no UI.
     */
    val avatarLambda1: @Composable BoxScope.() -> Unit = {}

    val avatarLambda2: @Composable BoxScope.() -> Unit = {}

    val avatarLambda3: @Composable BoxScope.() -> Unit = {}

    /**
     * Fixed isOnline = true targets the positive surface color; badge size falls back to
     * LocalAvatarSize through OnlineIndicatorBadge's default parameter.
     */
    val initialsAvatarLambda4: @Composable BoxScope.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val initialsAvatarLambda5: @Composable BoxScope.() -> Unit = {
        VerifiedBadge()
    }

    val imageAvatarLambda6: @Composable BoxScope.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val imageAvatarLambda7: @Composable BoxScope.() -> Unit = {
        VerifiedBadge()
    }

    val iconAvatarLambda8: @Composable BoxScope.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val iconAvatarLambda9: @Composable BoxScope.() -> Unit = {
        VerifiedBadge()
    }

    val iconAvatarLambda10: @Composable BoxScope.() -> Unit = {
        OnlineIndicatorBadge(isOnline = true)
    }

    val iconAvatarLambda11: @Composable BoxScope.() -> Unit = {
        VerifiedBadge()
    }
}
