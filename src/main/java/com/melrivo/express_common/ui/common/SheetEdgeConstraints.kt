/*
 * Stateless constraint block that pins an element to the parent's top and centres it horizontally.
 * It is shared through the companion instance.
 */
package com.melrivo.express_common.ui.common

import androidx.constraintlayout.compose.ConstrainScope

class SheetEdgeConstraints private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
    }

    companion object { val instance = SheetEdgeConstraints() }
}
