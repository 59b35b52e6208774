/*
 * Shows recipes as a paged carousel inside a home parent fragment, driven by a view model's state
 * flow and a stream of one-shot navigation events. Once the view exists, it registers a load
 * callback with the parent-scoped home view model, configures the pager, and starts two collectors
 * bound to the STARTED lifecycle. A success state re-registers the page callback that drives
 * auto-scroll and wrap-around, reattaches the dot indicator, and hands the list to the adapter.
 * Initial, loading and retry states register a retry callback with the home and collapse the
 * section. onDestroyView releases every view-bound object before dropping the binding.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.RecipesFragmentBinding
import com.melrivo.darkstore.di.containers.modules.recipesList.presentation.RecipesListViewModelProvider
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.RecipesViewModel
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.RecipeDetailsPresenterModel
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.RecipeNavigation
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.RecipesListState
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.recyclerViewAdapter.RecipesAdapter
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlin.math.abs
import kotlinx.coroutines.launch

class RecipesFragment : Fragment() {


    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws
     * NullPointerException outside that window.
     */
    private var binding: RecipesFragmentBinding? = null
    private var interactions: HomeRouter? = null
    private val recipesViewModel by viewModels<RecipesViewModel> { RecipesListViewModelProvider.getViewModelFactory() }
    /**
     * Scoped to the parent fragment's ViewModelStore, so it outlives this fragment's view.
     */
    private val homeViewModel by viewModels<HomeViewModel2>(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * These four are rebuilt per view and set back to null in onDestroyView so nothing keeps the
     * old view alive.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var autoScrollRunnable: Runnable? = null
    private var recipesAdapter: RecipesAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The cast throws if the parent is not a HomeFragment; the section collapses completely, with
     * no loading view either.
     */
    private fun showEmptyState() {
        (parentFragment as HomeFragment).selectTab(HomeFragment.HomeTab.RECIPE)
        with(requireBinding()) {
            loadingView.root.makeGone()
            vpRecipes.makeGone()
            tlRecipesIndicator.makeGone()
        }
    }

    private fun setLoadingState(loading: Boolean) {
        with(requireBinding()) {
            if (loading.not()) {
                loadingView.root.makeGone()
                vpRecipes.makeVisible()
                tlRecipesIndicator.makeVisible()
            } else {
                loadingView.root.makeVisible()
                vpRecipes.makeGone()
                tlRecipesIndicator.makeGone()
            }
        }
    }

    /**
     * The callback is re-registered with the new list so the wrap-around check uses its current
     * size; the indicator visibility set last overrides the one setLoadingState(false) just made
     * visible.
     */
    private fun renderSuccess(state: RecipesListState.SuccessState) {
        setupPageCallback(state.data)
        attachTabMediator()
        recipesAdapter?.setRecipes(state.data)
        requireBinding().tlRecipesIndicator.isVisible = state.isDotIndicatorVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecipesFragmentBinding.inflate(inflater, container, false)
        // The parent must implement HomeRouter, otherwise the cast throws
        // ClassCastException.
        interactions = parentFragment as HomeRouter
        return requireBinding().root
    }

    /**
     * Runs only when the fragment itself is destroyed, not on every view teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        RecipesListViewModelProvider.clear()
    }

    /**
     * Scheduled scrolling and the page callback are removed while the binding still exists, since
     * requireBinding is used here; the binding is nulled last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireBinding().vpRecipes.removeCallbacks(autoScrollRunnable)
        autoScrollRunnable = null
        pageChangeCallback?.let { requireBinding().vpRecipes.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        recipesAdapter = null
        requireBinding().vpRecipes.adapter = null
        binding = null
    }

    /**
     * attachTabMediator detaches any previous mediator first, so repeated resumes do not stack
     * mediators.
     */
    override fun onResume() {
        super.onResume()
        attachTabMediator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section asks the home to load it once the store is known (the home runs it then).
        homeViewModel.addRetryCallback(::loadRecipes, showRetry = false)
        setupPager()
        observeRecipesState()
        observeScreenEventsState()
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

    private fun setupPager() {
        recipesAdapter = RecipesAdapter { recipesViewModel.openRecipe(it) }
        requireBinding().vpRecipes.apply {
            adapter = recipesAdapter
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 1
            // Horizontal padding with clipping off lets neighbouring pages show at the edges; with
            // the transformer below, the centre page (position 0) keeps scaleY 1, a page at ±1
            // gets 0.75 and one at ±0.5 gets 0.875.
            setPadding(
                resources.getDimensionPixelSize(R.dimen.spacing_8x),
                0,
                resources.getDimensionPixelSize(R.dimen.spacing_8x),
                0,
            )
            // Shrinks neighbouring pages vertically the further they are from the centre
            setPageTransformer { page, position ->
                page.scaleY = 1 - 0.25f * abs(position)
            }
        }
    }


    private fun loadRecipes() {
        recipesViewModel.loadRecipes()
    }

    private fun observeRecipesState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is cancelled when the view drops below STARTED and relaunched when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipesViewModel.uiState.collect { state ->
                    when (state) {
                        // EmptyState shows the loading view and hides the carousel.
                        RecipesListState.EmptyState -> setLoadingState(true)
                        is RecipesListState.SuccessState -> {
                            setLoadingState(false)
                            renderSuccess(state)
                        }

                        RecipesListState.InitialState -> {
                            // Only this state passes true for the retry flag; LoadingState and
                            // RetryState below pass false.
                            homeViewModel.addRetryCallback(recipesViewModel::loadRecipes, true)
                            showEmptyState()
                        }

                        RecipesListState.LoadingState, RecipesListState.RetryState -> {
                            homeViewModel.addRetryCallback(recipesViewModel::loadRecipes, false)
                            showEmptyState()
                        }

                        // Views are left exactly as the previous state left them.
                        RecipesListState.ErrorState -> Unit
                    }
                }
            }
        }
    }

    private fun observeScreenEventsState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipesViewModel.event.collect { event ->
                    if (event == null) return@collect
                    when (event) {
                        is RecipeNavigation.OutAppViewNavigation -> openUrl(event.url)
                        // Goes through the parent's router, which is null only before
                        // onCreateView.
                        RecipeNavigation.NoNavigation -> interactions?.openCart()
                    }
                    recipesViewModel.clearEvent()
                }
            }
        }
    }

    /**
     * ActivityNotFoundException, raised when no app can handle the VIEW intent, shows a short
     * toast; any other exception propagates.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                R.string.darkStore_browser_action_failed,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Removing the old callback and pending runnable first leaves one registered callback and at
     * most one scheduled advance per success render.
     */
    private fun setupPageCallback(list: List<RecipeDetailsPresenterModel>) {
        pageChangeCallback?.let { requireBinding().vpRecipes.unregisterOnPageChangeCallback(it) }
        requireBinding().vpRecipes.removeCallbacks(autoScrollRunnable)
        // Advances the pager by one page while the view is still alive
        autoScrollRunnable = Runnable {
            if (binding != null) {
                // The binding check stops a runnable that fires after onDestroyView from touching
                // a released view.
                requireBinding().vpRecipes.currentItem += 1
            }
        }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Stays -1 until the first onPageSelected, so the wrap-around check cannot fire before
            // any page is selected.
            private var currentPosition = -1

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Jumps back to the first page once the last one has settled
                if (state == ViewPager2.SCROLL_STATE_IDLE && currentPosition == list.size - 1) {
                    // Example: with 4 recipes, after page 3 settles the pager jumps to page 0
                    // without animation and the first dot is selected.
                    requireBinding().vpRecipes.setCurrentItem(0, false)
                    requireBinding().tlRecipesIndicator.getTabAt(0)?.select()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                requireBinding().vpRecipes.removeCallbacks(autoScrollRunnable)
                // Every selection, including swipes and the jump back to 0, restarts the 3000 ms
                // timer, so manual paging postpones the next automatic advance.
                requireBinding().vpRecipes.postDelayed(autoScrollRunnable, 3000)
            }
        }
        requireBinding().vpRecipes.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun attachTabMediator() {
        // Reads the current value instead of collecting, so it can run from onResume as well as
        // renderSuccess; it does nothing unless the state is a success with dots shown.
        val state = recipesViewModel.uiState.value
        if (state is RecipesListState.SuccessState && state.isDotIndicatorVisible) {
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(requireBinding().tlRecipesIndicator, requireBinding().vpRecipes) { tab, position ->
                // The last page has no dot of its own
                if (position == state.data.size - 1) {
                    // With 4 pages, only 3 dots remain visible.
                    tab.view.visibility = View.GONE
                }
            }.also { it.attach() }
        }
    }
}
