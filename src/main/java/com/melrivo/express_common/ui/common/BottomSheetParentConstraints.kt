/*
 * Pins a constrained element to the parent's top edge and centers it horizontally within the
 * parent.
 */
package com.melrivo.express_common.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomSheetParentConstraints {
    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top)
        constrainScope.centerHorizontallyTo(other = constrainScope.parent)
    }
}
