/*
 * Places an element directly below the given title reference with no margin. Linking its start and
 * end to the parent's start and end centers it horizontally.
 */
package com.melrivo.express_common.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderTitleAlignConstraints constructor(private val title: ConstrainedLayoutReference) {
    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = title.bottom)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
    }
}
