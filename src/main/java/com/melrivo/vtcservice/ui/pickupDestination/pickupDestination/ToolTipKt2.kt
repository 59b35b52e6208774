/*
 * Builds a Compose tooltip, adds it to middleRoot and places it beside the rider indicator once
 * layout has run. showBFSEToolTip shows a background layer and waits for the indicator's layout
 * before reading screen positions. It then adds and positions the tooltip, and tapping the
 * background hides both.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.melrivo.vtcservice.databinding.PickupDestinationBinding

internal fun createToolTip(context: Context): ComposeView {
    return ComposeView(context).apply {
        setContent(ToolTipBinderComposables.themedLambda)
        elevation = 100f
        // Starts invisible so the tooltip is not seen at a wrong spot before positionToolTip runs.
        visibility = View.INVISIBLE
    }
}

fun positionToolTip(
    toolTip: ComposeView,
    topLeftEndX: Int,
    topLeftEndY: Int,
    bottomRightStartX: Int
) {
    // Posted so the tooltip's own measured width is available for the x offset.
    toolTip.post {
        val rtl = ViewCompat.getLayoutDirection(toolTip) == View.LAYOUT_DIRECTION_RTL

        // LTR puts the tooltip's right edge at the anchor's left, so anchor 200 with a 120-wide
        // tooltip gives 80; RTL adds the indicator width, so a 48 width gives 248.
        toolTip.x = topLeftEndX.toFloat() + (if (rtl) bottomRightStartX else toolTip.width * -1)
        toolTip.y = topLeftEndY.toFloat()
        toolTip.isVisible = true
    }
}

internal fun PickupDestinationBinding.showBFSEToolTip(): ComposeView {
    return createToolTip(root.context).apply {
        toolTipBG.isVisible = true
        val offset = IntArray(2)
        riderIndicator.post {
            riderIndicator.getLocationOnScreen(offset)
            val parentOffset = IntArray(2)
            middleRoot.getLocationOnScreen(parentOffset)
            // Offsets are relative to middleRoot: indicator screen position minus parent screen
            // position.
            middleRoot.addView(this@apply)
            positionToolTip(
                this@apply,
                offset[0] - parentOffset[0],
                offset[1] - parentOffset[1],
                riderIndicator.width
            )
        }
        toolTipBG.setOnClickListener {
            hideToolTip(
                toolTipBG,
                this,
                it
            )
        }
    }
}

private fun hideToolTip(
    toolTipBG: ConstraintLayout,
    toolTip: ComposeView,
    view: View
) {
    toolTipBG.isGone = true
    toolTip.isGone = true
}
