package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block: links top and bottom to the parent and fills the height between them.
 */
class CenterConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val top = constrainAs.top
        val parent = constrainAs.parent
        top.linkTo(parent.top)
        val bottom = constrainAs.bottom
        val parentBottom = constrainAs.parent
        bottom.linkTo(parentBottom.bottom)
        // fillToConstraints stretches between the top and bottom links above, so both links must
        // be set first.
        constrainAs.height = Dimension.fillToConstraints
    }

    companion object {
        val instance: CenterConstraintBlock = CenterConstraintBlock()
    }
}
