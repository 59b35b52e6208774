package com.melrivo.vtcservice.ui.requestTrip

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import com.melrivo.vtcservice.databinding.FragmentRequestTripBinding

/**
 * Creates and configures the tooltip compose view with styling
 */
private fun createToolTip(context: Context): ComposeView =
    ComposeView(context).apply {
        setContent {
            BookingNotAllowedToolTipComposables.themeContent()
        }
        // Raised so the tooltip draws above the other children of the background.
        elevation = 100f
        // Kept invisible until positioned so it never shows at its initial location.
        visibility = View.INVISIBLE
    }

/**
 * Shows the tooltip positioned above the specified anchor view
 */
private fun showToolTip(
    toolTip: ComposeView,
    anchorView: View,
) {
    // Posting waits for a layout pass, so the anchor has a real size and screen location.
    toolTip.post {
        positionToolTip(toolTip, anchorView, toolTip)
    }
}

/**
 * Positions the tooltip above the anchor view, aligned to its start in RTL and to its end otherwise
 */
private fun positionToolTip(
    toolTip: ComposeView,
    anchorView: View,
    thisApply: ComposeView,
) {
    // UNSPECIFIED lets the tooltip take its own width, which the end alignment needs.
    toolTip.measure(
        View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED,
    )
    val toolTipWidth = toolTip.measuredWidth
    val anchorLocation = IntArray(2)
    anchorView.getLocationOnScreen(anchorLocation)
    // The tooltip's x and y are relative to its parent, so the parent's screen offset is removed.
    val parentLocation = IntArray(2)
    (thisApply.parent as View).getLocationOnScreen(parentLocation)
    anchorLocation[0] -= parentLocation[0]
    anchorLocation[1] -= parentLocation[1]

    val isRTL = ViewCompat.getLayoutDirection(anchorView) == View.LAYOUT_DIRECTION_RTL
    val padding = 10

    val x =
        if (isRTL) {
            anchorLocation[0] + padding
        } else {
            // Example: anchor at x 100, width 400, tooltip 150 wide gives 100 + 400 - 150 - 10 =
            // 340. The padding is in pixels.
            anchorLocation[0] + anchorView.width - toolTipWidth - padding
        }
    // Example: anchor top 1800, height 200 gives y 1600, one anchor height above its top.
    val y = anchorLocation[1] - anchorView.height

    thisApply.x = x.toFloat()
    thisApply.y = y.toFloat()
    thisApply.visibility = View.VISIBLE
    thisApply.bringToFront()
}

/**
 * Creates and displays a booking not allowed tooltip over the request and booking buttons
 * @return The created tooltip ComposeView
 */
fun FragmentRequestTripBinding.showBookingNotAllowedToolTip(): ComposeView {
    val context = root.context
    val toolTip = createToolTip(context)

    disableBookingToolTipBg.apply {
        visibility = View.VISIBLE
        addView(toolTip)
    }

    requestAndBookingButtons.apply {
        val anchorLocation = IntArray(2)
        post {
            getLocationOnScreen(anchorLocation)
            showToolTip(toolTip, requestAndBookingButtons)
        }
    }
    // Tapping the background hides both views but does not remove the tooltip.
    disableBookingToolTipBg.setOnClickListener {
        disableBookingToolTipBg.visibility = View.GONE
        toolTip.visibility = View.GONE
    }
    return toolTip
}
