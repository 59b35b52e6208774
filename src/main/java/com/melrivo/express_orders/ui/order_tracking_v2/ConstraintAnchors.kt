/*
 * Shared constraint block that pins a composable to its parent's top, start and end.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstraintAnchors: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
