/*
 * Groups reusable preview content for avatars, all typed as composable BoxScope lambdas so they
 * can fill a box slot. Badge entries draw onlineBadge(true) or verifiedBadge(), which read their
 * sizing from composition locals where they are composed.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object AvatarPreviews {

    /**
     * These draw nothing, for previews without a badge.
     */
    val emptyContentA: @Composable BoxScope.() -> Unit = {}
    val emptyContentB: @Composable BoxScope.() -> Unit = {}
    val emptyContentC: @Composable BoxScope.() -> Unit = {}

    // Badge content for icon avatars
    val onlineBadgePreview2:  @Composable BoxScope.() -> Unit = { onlineBadge(true) }
    val verifiedBadgePreview2: @Composable BoxScope.() -> Unit = { verifiedBadge() }


    /**
     * Passing true always shows the theme's online colour.
     */
    val iconOnlineBadgePreview1: @Composable BoxScope.() -> Unit = { onlineBadge(true) }
    val iconVerifiedBadgePreview1: @Composable BoxScope.() -> Unit = { verifiedBadge() }

    val initialsOnlineBadge:   @Composable BoxScope.() -> Unit = { onlineBadge(true) }
    val initialsVerifiedBadge: @Composable BoxScope.() -> Unit = { verifiedBadge() }

    val imageOnlineBadge:   @Composable BoxScope.() -> Unit = { onlineBadge(true) }
    val imageVerifiedBadge: @Composable BoxScope.() -> Unit = { verifiedBadge() }
}
