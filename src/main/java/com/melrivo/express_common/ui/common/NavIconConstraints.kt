/*
 * Anchors a navigation icon to the parent's top, 32.dp down when large and 5.dp otherwise, and to
 * one side depending on its state.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private class NavIconConstraints(private val isLarge: Boolean, private val navIcon: BottomSheetState) {
    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = if(isLarge) 32.dp else 5.dp)
        // BACK sits at the start edge and CLOSE at the end edge; any other state gets no
        // horizontal anchor.
        when (navIcon) {
            BottomSheetState.BACK -> constrainScope.start.linkTo(anchor = constrainScope.parent.start)
            BottomSheetState.CLOSE -> constrainScope.end.linkTo(anchor = constrainScope.parent.end)
            else -> {}
        }
    }

}
