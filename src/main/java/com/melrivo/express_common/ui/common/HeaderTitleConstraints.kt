/*
 * Positions an element below a title and centers it between the parent's start and end. The
 * spacing depends on whether extra content is supplied.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderTitleConstraints constructor(
    private val title: ConstrainedLayoutReference,
    private val content: (@Composable () -> Unit)?
){
    fun applyConstraints(constrainScope: ConstrainScope) {
        // The gap below the title is 5.dp when content is supplied and 11.dp when content is null.
        constrainScope.top.linkTo(anchor = title.bottom, margin = if(content != null) 5.dp else 11.dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
        // Only when content is null is the bottom edge also linked to the parent's bottom, with a
        // 10.dp margin.
        if(content == null){
            constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom, margin = 10.dp)
        }
    }
}
