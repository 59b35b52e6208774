/*
 * Constraint block that places an element directly below the given anchor, with its start and end
 * linked to the parent's start and end.
 */
package com.melrivo.express_common.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SheetAnchorConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
