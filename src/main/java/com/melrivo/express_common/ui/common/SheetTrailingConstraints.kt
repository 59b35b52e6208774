/*
 * Stateless constraint block that places an element 5 dp below the parent's top, against its end
 * edge. The private constructor leaves the companion instance as the only one.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class SheetTrailingConstraints private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = 5.dp)
        end.linkTo(parent.end)
    }

    companion object { val instance = SheetTrailingConstraints() }
}
