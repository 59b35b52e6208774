package com.melrivo.vtcservice.ui.tripDetails.safetyCenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.melrivo.vtcservice.databinding.FragmentTripDetailsBinding

/**
 * Creates a hidden tooltip; it becomes visible only after positionTooltip places it.
 */
fun createTooltipView(context: Context): ComposeView {
    return ComposeView(context).apply {
        // Disposes the composition when the hosting view tree's lifecycle is destroyed, so removal
        // from the layout alone doesn't dispose it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            toolTipContent()
        }
        elevation = 200f
        // INVISIBLE rather than GONE so the view is still laid out and its width is known before
        // it is positioned.
        visibility = View.INVISIBLE
    }
}

fun positionTooltip(tooltipView: ComposeView, viewX: Int, viewY: Int, viewWidth: Int) {
    // Posted so tooltipView.width is measured after the view is added.
    tooltipView.post {
        val isRtl = ViewCompat.getLayoutDirection(tooltipView) == ViewCompat.LAYOUT_DIRECTION_RTL

        // In RTL the tooltip goes after the anchor, otherwise it ends where the anchor starts
        val horizontalOffset = if (isRtl) viewWidth else (-1 * tooltipView.width)
        // E.g. viewX 500, tooltip width 300: LTR gives 200; RTL with a 48px anchor gives 548.
        val finalX = viewX + horizontalOffset

        // Apply final positions
        tooltipView.x = finalX.toFloat()
        tooltipView.y = viewY.toFloat()

        // Show the tooltip after positioning
        tooltipView.visibility = View.VISIBLE
    }
}

fun FragmentTripDetailsBinding.showTooltip(): ComposeView {
    val context = this.root.context
    val toolTip = createTooltipView(context)

    // Show the tooltip background
    toolTipBG.isVisible = true

    // Raise the safety center button above the tooltip background
    safetyCenterButton.elevation = 200f

    // Position the tooltip to appear neatly inside CoordinatorLayout
    safetyCenterButton.post {
        // Runs after layout, so the on-screen location and width are valid.
        val location = IntArray(2)
        safetyCenterButton.getLocationOnScreen(location)
        val parentLocation = IntArray(2)
        coordinatorLayout.getLocationOnScreen(parentLocation)

        val viewX = location[0] - parentLocation[0]
        val viewY = location[1] - parentLocation[1]

        // Add tooltip to CoordinatorLayout
        coordinatorLayout.addView(toolTip)

        // Position the tooltip correctly
        positionTooltip(toolTip, viewX, viewY, safetyCenterButton.width)
    }

    // Runs even if the background was already tapped; repeating the same hide is harmless.
    Handler(Looper.getMainLooper()).postDelayed({ hideTooltipDelayed(toolTipBG, toolTip, this) }, 3000) // Auto-hide after 3 seconds

    // Allow click to dismiss the tooltip
    toolTipBG.setOnClickListener {
        dismissTooltipOnClick(toolTipBG, toolTip, this)
    }

    return toolTip
}

private fun hideTooltipDelayed(
    toolTipBG: ConstraintLayout,
    toolTip: ComposeView,
    showTooltip: FragmentTripDetailsBinding,
) {
    toolTipBG.isVisible = false
    toolTip.isVisible = false
    // Reset button elevation after tooltip disappears
    showTooltip.safetyCenterButton.elevation = 10f
}

private fun dismissTooltipOnClick(
    toolTipBG: ConstraintLayout,
    toolTip: ComposeView,
    showTooltip: FragmentTripDetailsBinding,
) {
    toolTipBG.isVisible = false
    toolTip.isVisible = false
    // Reset button elevation after tooltip disappears
    showTooltip.safetyCenterButton.elevation = 10f
}
