package com.melrivo.vtcservice.ui.common.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * It's a BottomSheetBehavior, which will handles multiple scrollable children for it's view hierarchy.
 */
class MultiScrollableBottomSheetBehavior<V : View>
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : BottomSheetBehavior<V>(context, attrs) {

    /** List of actual scrollable views (WeakReferences). */
    private val scrollableChildRefs: MutableList<WeakReference<View>> = mutableListOf()

    /**
     * Reflective delegate for the field nestedScrollingChildRef of BottomSheetBehavior. This field will
     * hold the scrolling child.
     */
    private var nestedScrollingChildRef: WeakReference<View?> by FieldAccessor<WeakReference<View?>>("nestedScrollingChildRef")

    /**
     * Analyzes a view-hierarchy of a view and indexes their scrollable views.
     *
     * @param view the view-hierarchy, which should be recursively analyzed.
     */
    private fun collectScrollableChildren(view: View) {
        // return early, if view is not visible
        if (view.visibility != View.VISIBLE) return

        if (ViewCompat.isNestedScrollingEnabled(view)) {
            // Weak references, so the list does not keep detached views alive after the hierarchy
            // changes.
            scrollableChildRefs.add(WeakReference(view))
        }

        // check and search ViewGroups for scrollable views
        if (view is ViewGroup) {
            // Depth-first, parent before its children; this order decides which view is picked in
            // onInterceptTouchEvent when bounds overlap.
            view.children.forEach {
                collectScrollableChildren(it)
            }
        }
    }

    /**
     * Detect the current scrolling child with the help of the list of all scrollable views.
     *
     * The scrolling child / the touched view (depends on touch state and position) will be saved in
     * field nestedScrollingChildRef in BottomSheetBehavior via the FieldAccessor.
     *
     * @param parent reference to the CoordinatorLayout which is the parent of the bottom sheet.
     * @param child reference to the child view of the BottomSheetBehavior.
     * @param event motion-event with all information about the action and position of a touch.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // get all scrollable views
        val scrollableViews = scrollableChildRefs.mapNotNull { viewRef ->
            viewRef.get()
        }

        // check which view is currently touched by the event and get it
        val currentScrollingChild =
            scrollableViews.firstOrNull {
                // The first collected view whose bounds contain the touch point is picked; with no
                // match a reference to null is stored, so no child is treated as the scrolling
                // one. Coordinates are truncated to whole pixels.
                parent.isPointInChildBounds(
                    it,
                    event.x.toInt(),
                    event.y.toInt()
                )
            }

        // save the respective scrollingChild into the nestedScrollingChildRef field of the Behavior
        nestedScrollingChildRef = WeakReference(currentScrollingChild)

        // the rest of the code is executed within BottomSheetBehavior
        return super.onInterceptTouchEvent(parent, child, event)
    }

    /**
     * Hierarchy of the container-view will only be tracked, when the BottomSheetBehavior has been laid
     * out. We do the initial tracking of scrollable views within this callback.
     *
     * @param parent the container with this BottomSheetBehavior and it's child-view.
     * @param child the child view associated with this behavior.
     * @param layoutDirection the determined layoutDirection of the child at layout-time.
     * @return the result of the BottomSheetBehavior layout.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // The base layout runs first; its result is returned unchanged after the scan.
        val layoutResult = super.onLayoutChild(parent, child, layoutDirection)
        // Cleared on every layout so views removed or hidden since the last pass stop being
        // candidates.
        scrollableChildRefs.clear()
        // Only views visible at layout time are tracked; a view shown later is picked up on the
        // next layout pass.
        collectScrollableChildren(child)
        return layoutResult
    }
}
