/*
 * Shows the "For you" tab's category list inside a parent HomeFragment, driven by
 * ForYouViewModel's uiState flow. Loading starts only when loadOnPreDraw is called, and that call
 * also resumes the enter transition postponed in onViewCreated. Each collected state shows a
 * shimmer row or the category list, or hides both, marks the tab unavailable on the parent and
 * registers a retry callback with the parent-scoped HomeViewModel2. Picking a category passes it
 * to the view model and asks the router to navigate back.
 */
package com.melrivo.darkstore.modules.forYou.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.customeView.homeProductsList.HorizontalSpacingDecoration
import com.melrivo.darkstore.databinding.ForYouFragmentBinding
import com.melrivo.darkstore.di.containers.modules.forYou.presentation.ForYouPresentationModule
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.ForYouViewModel
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.model.UiState
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.recyclerViewAdapter.CategoriesAdapter
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.recyclerViewAdapter.HomeProductAdapter
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.fadeIn
import com.melrivo.darkstore.utils.fadeOut
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ForYouFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read between those
     * two calls.
     */
    private var _binding: ForYouFragmentBinding? = null
    private var interactions: HomeRouter? = null

    private val forYouViewModel: ForYouViewModel by viewModels {
        ForYouPresentationModule.getViewModelFactory()
    }

    /**
     * Scoped to the parent fragment rather than this one, so the same instance is returned to any
     * fragment asking with that owner.
     */
    private val homeViewModel: HomeViewModel2 by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ForYouFragmentBinding get() = _binding!!
    private lateinit var categoriesListAdapter: CategoriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so the adapter and its
        // submitted list survive view recreation.
        initCategoriesListAdapter()
    }

    /**
     * The parent fragment must implement HomeRouter, or this cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ForYouFragmentBinding.inflate(inflater, container, false)
        .apply { _binding = this }
        .also { interactions = parentFragment as HomeRouter }
        .root

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not when just its view is torn down.
        ForYouPresentationModule.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseAdapters()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        observeForYouCategories()
    }

    fun loadOnPreDraw() {
        forYouViewModel.loadForYouCategories()

        (requireView().parent as? View)?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun initCategoriesListAdapter() {
        categoriesListAdapter = CategoriesAdapter { category ->
            forYouViewModel.selectCategory(category)
            // interactions is assigned in onCreateView, so before that the navigation call is
            // skipped.
            interactions?.navigateBack()
        }
    }

    private fun observeForYouCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns; it is bound to the view lifecycle, so it ends with onDestroyView.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                forYouViewModel.uiState.collect {
                    handleState(it)
                }
            }
        }
    }

    private fun handleState(state: UiState) {
        when (state) {
            is UiState.SuccessState -> showCategories(state)
            is UiState.LoadingState -> onLoading()
            is UiState.UnavailableState, is UiState.EmptyState -> {
                // Unavailable and empty states pass false; only a network error asks for the retry
                // to be shown.
                homeViewModel.addRetryCallback(forYouViewModel::loadForYouCategories, false)
                showForYouTab()
            }

            is UiState.NetworkErrorState -> {
                homeViewModel.addRetryCallback(forYouViewModel::loadForYouCategories, showRetry = true)
                showForYouTab()
            }

            is UiState.InitialState -> Unit
        }
    }

    private fun onLoading() {
        with(binding) {
            loadingView.root.makeVisible()
            // For example, a 1080 px wide screen and 320 px items give 1080 / 320 = 3.375, rounded
            // up to 4 items, so the last partly visible slot is filled too.
            loadingView.rvShimmer.apply {
                // Horizontal scrolling is disabled so the shimmer row stays static.
                layoutManager = object : LinearLayoutManager(this@ForYouFragment.context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean = false
                }
                // As many placeholder items as are needed to fill the screen width
                adapter =
                    HomeProductAdapter(
                        ceil(requireContext().resources.displayMetrics.widthPixels.toDouble() / requireContext().resources.getDimensionPixelSize(DimensionIds.home_product_item_width)).toInt()
                    )
                // Without this guard, every loading state would add one more spacing decoration
                // and widen the gaps.
                if (itemDecorationCount == 0) addItemDecoration(HorizontalSpacingDecoration(requireContext().resources.getDimensionPixelSize(DimensionIds.spacing_2x)))
            }
            successView.makeGone()
        }
    }

    /**
     * The cast throws if the parent is not a HomeFragment.
     */
    private fun showForYouTab() {
        (parentFragment as HomeFragment).onTabUnavailable(HomeFragment.HomeTab.FOR_YOU)
        with(binding) {
            loadingView.root.makeGone()
            successView.makeGone()
        }
    }

    private fun showCategories(state: UiState.SuccessState) {
        with(binding) {
            // The list is made visible only after the loading view has finished fading out.
            loadingView.root.fadeOut {
                loadingView.root.makeGone()
                successView.makeVisible()
                successView.fadeIn()
            }
            // Reassigned on each success because releaseAdapters clears it when the view is
            // destroyed.
            recycler.adapter = categoriesListAdapter

            // Once the list has been submitted, later success states skip it; the adapter still
            // holds that list after view recreation.
            if (!state.isListAlreadyDisplayed) {
                categoriesListAdapter.submitList(state.data)
                forYouViewModel.markListDisplayed()
            }
        }
    }

    private fun releaseAdapters() {
        // Detaching lets the long-lived category adapter drop its link to the destroyed
        // RecyclerView.
        _binding?.recycler?.adapter = null
        _binding?.loadingView?.rvShimmer?.adapter = null
    }
}
