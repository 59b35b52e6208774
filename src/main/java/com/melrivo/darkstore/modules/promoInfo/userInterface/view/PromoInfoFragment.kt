/*
 * Drives the promo card on the home screen from the view model's state. The card shows a loading
 * shimmer, then free delivery or discount details, or it hands over to the home's promo tab when
 * there is no discount. The view model is built from PromoInfoFactoryHolder's factory and scoped
 * to this fragment, and the holder is cleared only when the fragment is destroyed. Loading starts
 * through a retry callback registered with the parent's HomeViewModel2. Tapping a discount card
 * opens PromoInfoBottomSheet, which reads the same view model.
 */
package com.melrivo.darkstore.modules.promoInfo.userInterface.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.R
import com.melrivo.darkstore.di.containers.modules.promoInfo.presentation.PromoInfoFactoryHolder
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.PromoInfoViewModel
import com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model.DiscountPresentationModel
import com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model.PromoInfoUiState
import com.melrivo.darkstore.utils.EnumPicker
import com.melrivo.darkstore.utils.applyTopSafeArea
import com.melrivo.darkstore.utils.fadeOut
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import com.melrivo.darkstore.utils.playAnimation
import com.melrivo.darkstore.databinding.PromoInfoBinding
import kotlinx.coroutines.launch

internal class PromoInfoFragment : Fragment() {

    /**
     * Non-null only while the view exists, and getBinding throws after onDestroyView.
     */
    private var binding: PromoInfoBinding? = null
    private fun getBinding() = binding!!

    // The content entrance animation only plays on the first reveal.
    private var pendingLoad = true

    /**
     * Assigned in onViewCreated before observation starts, because any earlier access throws.
     */
    private lateinit var viewModel: PromoInfoViewModel

    /**
     * Shown on the child fragment manager so that the sheet's requireParentFragment resolves to
     * this fragment and finds its view model.
     */
    private fun onInfoClicked(view: View) {
        PromoInfoBottomSheet().show(childFragmentManager, "PromoInfoBottomSheet")
    }

    private fun switchToPromoTab() {
        // The cast throws if this fragment is hosted by anything other than a HomeFragment.
        val parentHome = parentFragment as HomeFragment
        parentHome.selectTab(HomeFragment.HomeTab.PROMO)
        getBinding().loadingView.root.makeGone()
        getBinding().successView.root.makeGone()
    }

    private fun showFreeDelivery() {
        getBinding().hideShimmerDelayed()
        getBinding().successView.tvTitle.text = getString(R.string.darkStore_free_delivery)
        getBinding().successView.imgPromoIcon.setImageResource(R.drawable.ic_free_delivery)
    }

    @SuppressLint("SetTextI18n")
    private fun showPromoDetails(details: DiscountPresentationModel) {
        getBinding().hideShimmerDelayed()
        // The promo id is stored app-wide only when present, and a null id leaves the earlier
        // value in place.
        details.id?.let {
            AppConfig.setPromoId(it)
        }
        val discountText =
            "${details.title} ${this.getString(R.string.darkStore_of_discount)}"
        getBinding().successView.tvTitle.text = discountText
        getBinding().successView.imgPromoIcon.setImageResource(R.drawable.ic_new_brand_discount)
        // Free delivery turns the title into two lines, for example "20% <discount text>" then "+
        // <free delivery text>". It hides the description and swaps the icon.
        if (details.isFreeDelivery) {
            getBinding().successView.tvDescription.makeGone()
            getBinding().successView.tvTitle.text =
                "$discountText\n+ ${getString(R.string.darkStore_free_delivery)}"
            getBinding().successView.imgPromoIcon.setImageResource(R.drawable.ic_discount_with_free_delivery)
        }
        // The info sheet can be opened only from this state, and each emission replaces the
        // listener.
        getBinding().itemSelection.setOnClickListener(this::onInfoClicked)
    }

    private fun showLoadingState() {
        getBinding().successView.root.makeGone()
        getBinding().loadingView.root.makeVisible()
    }

    private fun loadPromoDetails() {
        viewModel.loadPromoInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun observePromoDetailsState() {
        // Collection follows the view's lifecycle and restarts each time it reaches STARTED. The
        // show methods can therefore run again for the same state, and pendingLoad keeps the
        // entrance animation to one run.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it) {
                        PromoInfoUiState.LoadingState -> showLoadingState()
                        PromoInfoUiState.NoDiscountState -> switchToPromoTab()
                        PromoInfoUiState.FreeDeliveryState -> showFreeDelivery()
                        is PromoInfoUiState.SuccessWithDiscount -> showPromoDetails(it.discountUi)
                    }
                }
            }
        }
    }

    /**
     * The view swap waits until the fade ends, so the shimmer never overlaps the content.
     */
    private fun PromoInfoBinding.hideShimmerDelayed() {
        loadingView.root.fadeOut {
            loadingView.root.makeGone()
            successView.root.makeVisible()
            if (pendingLoad) {
                // The fade callback may run after the fragment has left its host, so the animation
                // is skipped then. The flag is still cleared.
                if (isAdded) successView.root.playAnimation(EnumPicker.pickRandomValue())
                pendingLoad = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromoInfoBinding.inflate(inflater, container, false)
        getBinding().root.applyTopSafeArea()
        return getBinding().root
    }

    /**
     * The holder is cleared in onDestroy rather than onDestroyView because a recreated view calls
     * getViewModelFactory again in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        PromoInfoFactoryHolder.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives view recreation while the
        // fragment is kept.
        viewModel = ViewModelProvider(
            this,
            PromoInfoFactoryHolder.getViewModelFactory()
        ).get(PromoInfoViewModel::class.java)

        // The shimmer is shown before observing so that it covers the view until the first state
        // arrives.
        showLoadingState()
        observePromoDetailsState()
        // The store's promo comes with its general info: it loads once the home knows the store.
        ViewModelProvider(requireParentFragment())[HomeViewModel2::class.java].addRetryCallback(::loadPromoDetails, showRetry = false)
    }
}
