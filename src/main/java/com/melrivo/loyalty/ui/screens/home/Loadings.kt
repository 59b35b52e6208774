/*
 * Shows and hides two loading states on HomeFragment: the plan header, driven through MotionLayout
 * states and a shimmer, and the offers placeholder, driven by visibility. Each show or hide also
 * calls a transition toggle, and both toggles have empty bodies.
 */
package com.melrivo.loyalty.ui.screens.home

import com.melrivo.loyalty.R
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.visible

fun HomeFragment.showPlanLoading() {
    binding.motionHome.transitionToState(R.id.loading)
    binding.shimmer.startShimmer()
    disableTransitions()
}

fun HomeFragment.hidePlanLoading() {
    // The exit transition is chosen by useNormalBox, so the header ends in either the boxed or the
    // no-box normal layout.
    val transitionAnimation =
        if (useNormalBox()) R.id.loading_to_normal_transition else R.id.loading_to_normal_no_box_transition
    binding.motionHome.setTransition(transitionAnimation)
    binding.motionHome.transitionToEnd()
    binding.shimmer.stopShimmer()
    enableTransitions()
}

fun HomeFragment.showOffersLoading() {
    binding.includeLoadingOffers.root.visible()
    binding.includeLoadingOffers.shimmer.startShimmer()
    disableTransitions()
}

fun HomeFragment.hideOffersLoading() {
    binding.includeLoadingOffers.shimmer.stopShimmer()
    binding.includeLoadingOffers.root.gone()
    enableTransitions()
}


fun HomeFragment.disableTransitions() {}

fun HomeFragment.enableTransitions() {}
