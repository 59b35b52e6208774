/*
 * Constraint block that places an element below the anchor. The gap above it is 5 dp when a
 * content composable is given and 11 dp when it is null.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SheetContentConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val content: @Composable (() -> Unit)?
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor.bottom, margin = if (content != null) 5.dp else 11.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Only when there is no content is the element also tied to the parent's bottom, with a 16
        // dp margin.
        if (content == null) bottom.linkTo(parent.bottom, margin = 16.dp)
    }
}
