/*
 * Screen shown while a driver is being searched for. It renders SearchDriverScreenState from the
 * view model's LiveData into a view-binding layout and forwards the cancel and help clicks. When
 * its enter animation finishes, it reports the content height to the view model. When its exit
 * animation finishes, it restores the cancel button. The trip list must have its adapter before
 * state is observed, because every render casts that adapter.
 */
package com.melrivo.vtcservice.ui.searchDriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.common.ui.ext.setPaymentMethodIcon
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.AnimRes
import com.melrivo.vtcservice.LayoutIds
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.databinding.SearchDriverBinding
import com.melrivo.vtcservice.domain.model.Discount2
import com.melrivo.vtcservice.ui.common.adapters.TripTimelineAdapter
import com.melrivo.vtcservice.ui.searchDriver.compose.RiderInfoBinder
import com.melrivo.vtcservice.utils.bindTip
import com.melrivo.vtcservice.utils.loadAnimation
import com.melrivo.vtcservice.utils.setAnimationCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SearchDriverFragment : Fragment(LayoutIds.fragment_search_driver), MelrivoVtc.KoinAware {

    companion object

    /**
     * onCreateView returns this binding's root, so the layout is inflated here and not from the
     * constructor's layout id.
     */
    private val binding: SearchDriverBinding by viewBinding { SearchDriverBinding.inflate(layoutInflater) }

    private val viewModel: SearchDriverViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observeState, because render's updateTrips casts the list's adapter
        // to TripTimelineAdapter.
        setupRecyclerView()
        observeState()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.cancelSearchContainer.setOnClickListener(::onCancelSearchClick)
        binding.helpCenterContainer.setOnClickListener(::onHelpClick)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Entering uses slide_enter_anim, and every other transition, exit or pop, uses
        // slide_pop_exit_anim.
        val animation = loadAnimation(requireContext(),
            when {
                enter -> AnimRes.slide_enter_anim
                else -> AnimRes.slide_pop_exit_anim
            }
        )
        animation.setAnimationCallbacks(
            onStart = NoOpAnimationStart,
            onEnd = {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            // On exit, the cancel button is shown again and the loading indicator
                            // hidden, which undoes a cancellation-in-progress display.
                            if (!enter) {
                                binding.cancelSearchContainer.setVisible()
                                binding.loadingContainer.setInvisible()
                            } else {
                                // On enter, the measured contentLayout height, taken after the
                                // slide-in, goes to the view model as animatedPaddingEnd.
                                viewModel.handleAnimationEnded(animatedPaddingEnd = binding.contentLayout.height)
                            }
                        }
                    }
                }
            },
            onRepeat = NoOpAnimationEnd,
        )
        return animation
    }

    /**
     * Shared no-op callbacks; NoOpAnimationEnd fills the onRepeat slot.
     */
    private object NoOpAnimationStart : () -> Unit {
        override fun invoke() = Unit
    }

    private object NoOpAnimationEnd : () -> Unit {
        override fun invoke() = Unit
    }

    private fun onCancelSearchClick(view: View) {
        // This only delegates. The visible change comes back through uiState as
        // isCancellationInProgress.
        viewModel.onClickCancelTrip()
    }

    private fun onHelpClick(view: View) {
        MelrivoVtc.getInstance().onHelpCenterClick()
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops renders once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { render(it) }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty; updateTrips fills it on each render.
        val adapter = TripTimelineAdapter(
        )
        binding.tripLocationsList.apply {
            layoutManager = LinearLayoutManager(this@SearchDriverFragment.context)
            this.adapter = adapter
        }
    }

    /**
     * Every field is reapplied on each emission, so a render fully rebinds the screen from one
     * state object.
     */
    private fun render(state: SearchDriverScreenState) {
        setPricingDetailsVisible(isVisible = state.isTripB2b)
        showMoney(moneyId = state.paymentMethodCode)
        setPriceText(price = state.createdTripPrice)
        showTip(boost = state.boostWithCurrency)
        updateTrips(trips = state.stopsList)
        setLoadingVisible(isVisible = state.isCancellationInProgress)
        setTitle(descriptionRes = state.searchHintResId)
        RiderInfoBinder.bind(binding.riderInfo, state.rider)
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        // While cancellation is in progress, the cancel button becomes INVISIBLE and keeps its
        // space, and the loading container takes its place. Otherwise the two are swapped back.
        binding.cancelSearchContainer.visibility = if(isVisible) View.INVISIBLE else View.VISIBLE
        binding.loadingContainer.visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setTitle(@StringRes descriptionRes: Int) {
        binding.searchDescriptionText.text = getString(descriptionRes)
    }

    private fun setPricingDetailsVisible(isVisible: Boolean) {
        binding.pricingDetailsGroup.visibility = if(isVisible) View.GONE else View.VISIBLE
    }

    private fun setPriceText(price: String) {
        binding.priceText.text = price
    }

    private fun showMoney(moneyId: String) {
        // An empty payment code leaves the icon and text as the previous render left them.
        if(moneyId.isNotEmpty())
            setPaymentMethodIcon(moneyId, binding.searchDriverTextMoney, binding.imageMoney)
    }

    private fun showTip(boost: Discount2) {
        binding.tipText.bindTip(boost)
    }

    private fun updateTrips(trips: List<Route>) {
        val adapter = binding.tripLocationsList.adapter as TripTimelineAdapter
        adapter.items = trips
        // The whole list is rebound on every render, even when the stops did not change.
        adapter.notifyDataSetChanged()
    }
}
