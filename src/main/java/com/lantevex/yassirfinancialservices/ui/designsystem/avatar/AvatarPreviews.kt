package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable

/**
 * Each badge here is called with no arguments beyond active, so it reads its size from the
 * surrounding composition locals.
 */
object AvatarPreviews {

    /**
     * Empty lambdas give a slot that renders nothing.
     */
    val emptyContentA: @Composable l.() -> Unit = {}
    val emptyContentB: @Composable l.() -> Unit = {}
    val emptyContentC: @Composable l.() -> Unit = {}

    // Badge content for icon avatars
    val onlineBadgePreview2:  @Composable l.() -> Unit = { onlineBadge(true) }
    val verifiedBadgePreview2: @Composable l.() -> Unit = { verifiedBadge() }


    /**
     * Online previews always pass true, so they show the online colour.
     */
    val iconOnlineBadgePreview1: @Composable l.() -> Unit = { onlineBadge(true) }
    val iconVerifiedBadgePreview1: @Composable l.() -> Unit = { verifiedBadge() }

    val initialsOnlineBadge:   @Composable l.() -> Unit = { onlineBadge(true) }
    val initialsVerifiedBadge: @Composable l.() -> Unit = { verifiedBadge() }

    val imageOnlineBadge:   @Composable l.() -> Unit = { onlineBadge(true) }
    val imageVerifiedBadge: @Composable l.() -> Unit = { verifiedBadge() }
}
