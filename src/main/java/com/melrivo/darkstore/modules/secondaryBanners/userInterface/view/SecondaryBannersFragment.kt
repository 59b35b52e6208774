/*
 * Shows the home screen's horizontal row of secondary banners, with a non-scrolling shimmer row
 * while it loads. It pairs its own view model, built by the SecondaryBannersModule factory, with
 * the HomeViewModel2 scoped to the parent fragment. On view creation it registers a load callback
 * with the home, then sets up both lists, then collects the view model's state and events. Loading
 * and success toggle the shimmer against the content, while errors and a loading-started event
 * call HomeFragment.selectTab for this section's tab. A banner tap reports the id to the view
 * model and then asks the parent router to open the cart.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.customeView.homeProductsList.HorizontalSpacingDecoration
import com.melrivo.darkstore.databinding.SecondaryBannersFragmentBinding
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.presentation.SecondaryBannersModule
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.SecondaryBannersViewModel
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model.SecondaryBannerEvent
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model.SecondaryBannersState
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.recyclerViewAdapter.SecondaryBannerAdapter
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.recyclerViewAdapter.SecondaryBannerListAdapter
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.collectLifecycleFlow
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlin.math.ceil

internal class SecondaryBannersFragment : Fragment() {

    private var _binding: SecondaryBannersFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window
     * dereferences null and throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SecondaryBannersViewModel by viewModels(
        factoryProducer = { SecondaryBannersModule.getFactory() }
    )

    /**
     * Passing requireParentFragment as owner makes this the same HomeViewModel2 instance the
     * parent fragment holds, so the retry callbacks land in the parent's model.
     */
    private val homeViewModel: HomeViewModel2 by viewModels({ requireParentFragment() })


    /**
     * Assigned in onCreateView; the tap handler uses a null-safe call on it.
     */
    private var interactions: HomeRouter? = null

    private fun initSecondaryBanners() {
        adapter = SecondaryBannerListAdapter { bannerId ->
            viewModel.onBannerSelected(bannerId)
            // Runs after the selection is reported, so the view model sees the banner id before
            // the cart is opened.
            interactions?.openCart()
        }

        binding.rvSecondaryBanners.run {
            // Qualified because inside run the bare name adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@SecondaryBannersFragment.adapter
            // With clipping off, items can scroll into the padding and draw past the list's
            // bounds.
            clipToPadding = false
            clipChildren = false
            addItemDecoration(HorizontalSpacingDecoration(resources.getDimensionPixelSize(DimensionIds.spacing_3x)))
        }

        // The shimmer row gets a horizontal layout manager that refuses to scroll. Its adapter is
        // then replaced by one sized to the screen, e.g. a 1080 px width with 300 px items gives
        // ceil(3.6) = 4 placeholders.
        binding.incLoadingView.rvShimmer.run {
            adapter = this@SecondaryBannersFragment.adapter
            clipToPadding = false
            clipChildren = false
            addItemDecoration(
                HorizontalSpacingDecoration(
                    this@SecondaryBannersFragment.resources.getDimensionPixelSize(DimensionIds.spacing_3x)
                )
            )
            layoutManager = object : LinearLayoutManager(this@SecondaryBannersFragment.context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }

        // enough placeholder items to fill the screen width
        binding.incLoadingView.rvShimmer.adapter = SecondaryBannerAdapter(
            ceil(
                resources.displayMetrics.widthPixels.toDouble() /
                        resources.getDimensionPixelSize(DimensionIds.secondary_banner_item_width)
            ).toInt()
        )
    }

    private fun loadSecondaryBanners() {
        viewModel.loadSecondaryBanners()
    }

    private var adapter: SecondaryBannerListAdapter? = null

    private fun observeSecondaryBannersEvent() {
        // Collection is tied to the view lifecycle, and null events are skipped.
        viewLifecycleOwner.collectLifecycleFlow(viewModel.events) { event ->
            event?.let(::handleBannerEvent)
        }
    }

    private fun observeSecondaryBannersState() {
        viewLifecycleOwner.collectLifecycleFlow(viewModel.state) { state ->
            renderBannerState(state)
        }
    }

    /**
     * The shimmer and the success view are always shown exclusively, one visible and the other
     * gone.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.incLoadingView.root.makeVisible()
            binding.wgSuccessView.makeGone()
        } else {
            binding.incLoadingView.root.makeGone()
            binding.wgSuccessView.makeVisible()
        }
    }

    private fun showBanners(state: SecondaryBannersState.SuccessState) {
        binding.tvTitle.text = getString(DarkStoreStrings.darkStore_do_not_miss_this)
        // Safe-call, so a state arriving with no adapter does nothing.
        adapter?.replaceBanners(state.data)
    }

    private fun renderBannerState(state: SecondaryBannersState) {
        when (state) {
            SecondaryBannersState.IdleState -> {
                // no state to render
            }

            SecondaryBannersState.LoadingState -> {
                showLoading(true)
            }

            is SecondaryBannersState.SuccessState -> {
                showLoading(false)
                showBanners(state)
            }

            SecondaryBannersState.ErrorState -> {
                // On error the reload is queued with the home with showRetry false, then the
                // section's tab is selected.
                homeViewModel.addRetryCallback(viewModel::loadSecondaryBanners, false)
                navigateToHome()
            }
        }
    }

    private fun handleBannerEvent(event: SecondaryBannerEvent) {
        when (event) {
            is SecondaryBannerEvent.LoadingStartedEvent -> {
                navigateToHome()
            }
        }
    }

    /**
     * Throws if the parent is absent or is not a HomeFragment.
     */
    private fun navigateToHome() {
        (parentFragment as HomeFragment).selectTab(HomeFragment.HomeTab.SECONDARY_BANNERS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SecondaryBannersFragmentBinding.inflate(inflater, container, false)
        // The parent must implement HomeRouter, or this cast throws.
        interactions = parentFragment as HomeRouter
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not on each view teardown, so the
        // module outlives view re-creation.
        SecondaryBannersModule.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding.rvSecondaryBanners.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section asks the home to load it once the store is known (the home runs it then).
        homeViewModel.addRetryCallback(::loadSecondaryBanners, showRetry = false)
        // Lists and the adapter are set up before collection starts, so a success state is not
        // lost to the null adapter.
        initSecondaryBanners()
        observeSecondaryBannersState()
        observeSecondaryBannersEvent()
    }
}
