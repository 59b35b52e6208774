/*
 * Bottom sheet behavior that collapses an expanded sheet when a press starts outside its visible
 * bounds, then lets the standard behavior handle the event as usual.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AutoCloseBottomSheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehavior<V>(context, attrs) {

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // Collapse the expanded sheet when the user touches outside of it
        if (event.action == MotionEvent.ACTION_DOWN && state == STATE_EXPANDED) {
            val rect = Rect()
            // Checks the raw event coordinates against the child's global visible rectangle, so
            // only the part of the sheet that is visible counts as inside.
            child.getGlobalVisibleRect(rect)
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                state = STATE_COLLAPSED
            }
        }
        // The event still goes to the base class, so collapsing does not change what is
        // intercepted.
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
