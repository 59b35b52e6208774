/*
 * Extension functions on HomeFragment that set up the home offers list and feed it data.
 * initFrontLayer has to run first: it creates the Epoxy controller mlc only when the view model
 * already has a location, and each populate function calls mlc through a safe call, so while mlc
 * is null they do nothing. Each populate call first refreshes the controller's location. It then
 * passes its offer set on only when the set is not empty, and always records its OffersDataType
 * with addToList.
 */
package com.melrivo.loyalty.ui.screens.home

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melrivo.loyalty.repos.validators.VAllOffersResult
import com.melrivo.loyalty.repos.validators.VEarningPointsOffers
import com.melrivo.loyalty.repos.validators.VHigherPlansOffers
import com.melrivo.loyalty.utils.ext.addBottomInset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun HomeFragment.initFrontLayer() {
    viewModel.location?.let {
        mlc = EpoxyMainController(requireContext(), this, it)
    }
    binding.rvMain.apply {
        layoutManager = LinearLayoutManager(requireContext())
        setHasFixedSize(true)
        mlc?.let { setController(it) }
    }
    EpoxyVisibilityTracker().attach(binding.rvMain)
    // This sets a global default, so every Carousel created afterwards snaps one page at a time,
    // not only those in this list.
    Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
        override fun buildSnapHelper(context: Context?): SnapHelper {
            return PagerSnapHelper()
        }
    })
    binding.srlMain.setOnRefreshListener {
        viewModel.loadOffersData(false)
        // The refresh spinner is hidden after a fixed 5000 ms, whether or not loading has
        // finished; lifecycleScope cancels the wait when the lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                delay(5000)
                binding.srlMain.isRefreshing = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    binding.rvMain.addBottomInset()
}

fun HomeFragment.populateFrontLayerAllOffers(allOffers: VAllOffersResult) {
    viewModel.location?.let {
        mlc?.setLocation(it)
    }
    // An empty offer set is never handed to the controller, but its type is still added on the
    // next line; the two functions below follow the same order.
    allOffers.takeIf { offers -> !offers.hasNoOffers() }?.apply { mlc?.setAllOffers(allOffers) }
    mlc?.addToList(OffersDataType.AllOffers)
}

fun HomeFragment.populateFrontLayerEarningPointsOffers(epOffers: VEarningPointsOffers) {
    viewModel.location?.let {
        mlc?.setLocation(it)
    }

    epOffers.takeIf { offers -> !offers.hasNoOffers() }?.apply { mlc?.setEpOffers(epOffers) }
    mlc?.addToList(OffersDataType.EpOffers)
}

fun HomeFragment.populateFrontLayerHigherPlanOffers(hpOffers: VHigherPlansOffers) {
    viewModel.location?.let {
        mlc?.setLocation(it)
    }

    hpOffers.takeIf { offers -> !offers.hasNoOffers() }?.apply { mlc?.setHpOffers(hpOffers) }
    mlc?.addToList(OffersDataType.HlOffers)


}
