/*
 * Repositions the center-map button once, on the first layout change of the view it listens to. It
 * anchors the button to the coupon-applied banner if that is visible, otherwise to the
 * notifications button if visible, otherwise to the fixed request layout, and sets a matching
 * upward translation for each case.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melrivo.vtcservice.ViewIds
import com.melrivo.vtcservice.databinding.FragmentRequestTripBinding
import com.melrivo.vtcservice.utils.ViewUtils

class CoordinatorLayoutOffsetListener(
    private val binding: FragmentRequestTripBinding,
    private val fragment: RequestTripFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering before any other work means the repositioning runs for a single layout
        // pass only.
        view.removeOnLayoutChangeListener(this)
        val lp = binding.centerMapFab.layoutParams as CoordinatorLayout.LayoutParams

        val anchor: Int

        // Anchor the center-map button to the first visible element above the bottom sheet
        when {
            binding.couponAppliedInclude.root.visibility == View.VISIBLE -> {
                binding.centerMapFab.translationY = ViewUtils.dpToPixels(-10.5f).toFloat()
                anchor = ViewIds.buttonCouponApplied
            }
            binding.notificationsCenterFab.visibility == View.VISIBLE -> {
                binding.centerMapFab.translationY = ViewUtils.dpToPixels(-8f).toFloat()
                anchor = ViewIds.fabNotificationsCenter
            }
            else -> {
                // Lifts the button by the part of the sheet peek that sits above the fixed layout,
                // plus 8dp; e.g. peek 300px, layout 200px and 8dp as 24px give translationY
                // -124px.
                binding.centerMapFab.translationY = -(RequestTripFragment.bottomSheetBehaviorOf(fragment).peekHeight -
                    binding.requestFixedLayout.height + ViewUtils.dpToPixels(8f)).toFloat()
                anchor = ViewIds.requestFixedLayout
            }
        }
        lp.setAnchorId(anchor)
    }
}
