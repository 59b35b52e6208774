/*
 * Shows a list of categories driven by the state of CategoriesViewModel, switching between a
 * shimmer placeholder list and the real list. The adapters are built once in onCreate, the binding
 * exists from onCreateView to onDestroyView, and state collection starts in onViewCreated, scoped
 * to the view lifecycle. Tapping a category stores its index in the ViewModel and asks the parent
 * router to navigate back. Retry, idle and empty states register a reload callback with the parent
 * fragment's HomeViewModel2.
 */
package com.melrivo.darkstore.modules.categories.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melrivo.darkstore.databinding.CategoriesFragmentBinding
import com.melrivo.darkstore.di.containers.modules.categories.presentation.CategoriesModule
import com.melrivo.darkstore.modules.categories.userInterface.presenter.CategoriesViewModel
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.CategoriesDetailsState
import com.melrivo.darkstore.modules.categories.userInterface.presenter.recyclerViewAdapter.CategoriesAdapter
import com.melrivo.darkstore.modules.categories.userInterface.presenter.recyclerViewAdapter.categoriesShimmer.CategoriesShimmerAdapter
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.animateView
import com.melrivo.darkstore.utils.hideWithAnimation
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlinx.coroutines.launch

class CategoriesFragment: Fragment() {
    private var binding : CategoriesFragmentBinding? = null
    private var homeInteractions: HomeRouter? = null

    private val categoriesViewModel: CategoriesViewModel by viewModels(
        factoryProducer = { CategoriesModule.getViewModelFactory() }
    )

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val homeViewModel: HomeViewModel2 by viewModels(
        ownerProducer = {requireParentFragment()}
    )

    private lateinit var categoriesListAdapter: CategoriesAdapter
    private lateinit var categoriesShimmerAdapter: CategoriesShimmerAdapter


    private fun initAdapters() {
        // The index is stored before navigateBack so the selection is recorded before leaving;
        // homeInteractions is null until onCreateView, and the safe call then skips navigation.
        categoriesListAdapter = CategoriesAdapter{ selectedCategoryIndex ->
            categoriesViewModel.setCategoryIndex(selectedCategoryIndex)
            homeInteractions?.navigateBack()
        }
        categoriesShimmerAdapter = CategoriesShimmerAdapter(12)
    }

    /**
     * Only delegates to the ViewModel; the outcome reaches this fragment through uiState,
     * collected below.
     */
    fun loadCategories(){
        categoriesViewModel.loadCategoriesList()
    }


    private fun observeCategoriesListState(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so a state can be handled
            // again; renderCategories checks isListAlreadyDisplayed for that case.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                categoriesViewModel.uiState.collect { state ->
                    when (state) {
                        is CategoriesDetailsState.SuccessState -> renderCategories(state)
                        // An error shows the shimmer placeholder rather than an error view, and
                        // LoadingState changes nothing on screen.
                        CategoriesDetailsState.ErrorState -> showShimmer()
                        CategoriesDetailsState.LoadingState -> {}
                        CategoriesDetailsState.RetryState,
                        CategoriesDetailsState.IdleState -> {
                            homeViewModel.addRetryCallback(
                                retryCallback = categoriesViewModel::loadCategoriesList,
                                showRetry = false,
                                updateState = true,
                            )
                        }
                        // Same reload callback as the retry and idle branch, but with showRetry
                        // set to true.
                        CategoriesDetailsState.EmptyState -> {
                            homeViewModel.addRetryCallback(
                                retryCallback = categoriesViewModel::loadCategoriesList,
                                showRetry = true,
                                updateState = true,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showShimmer() {
        // Throws if called after onDestroyView; it is only reached from the view-scoped collector.
        binding!!.incLoadingView.let {
            it.root.makeVisible()
            it.rvShimmer.adapter = categoriesShimmerAdapter
            binding!!.wgSuccessView.makeGone()
        }
    }

    private fun clearRecyclerViews() {
        // The adapters are created in onCreate and outlive the view, so they are detached here to
        // keep them from holding destroyed RecyclerViews.
        binding?.rvCategories?.adapter = null
        binding?.incLoadingView?.rvShimmer?.adapter = null
    }

    private fun renderCategories(state: CategoriesDetailsState.SuccessState){
        val viewBinding = binding!!
        viewBinding.incLoadingView.root.animateView {
            viewBinding.incLoadingView.root.makeGone()
            viewBinding.wgSuccessView.makeVisible()
            viewBinding.wgSuccessView.hideWithAnimation()
        }
        viewBinding.rvCategories.adapter = categoriesListAdapter
        // After a first submit, setLoading is called; if that turns uiState into LoadingState, the
        // collector's empty branch leaves the list as shown.
        if(!state.isListAlreadyDisplayed){
            categoriesListAdapter.submitCategories(state.data)
            categoriesViewModel.setLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoriesFragmentBinding.inflate(inflater, container, false)
        // Throws if the parent fragment is missing or does not implement HomeRouter.
        homeInteractions = parentFragment as HomeRouter
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not on each view teardown.
        CategoriesModule.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearRecyclerViews()
        // Set to null after clearRecyclerViews, which still needs the binding to reach the
        // RecyclerViews.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCategoriesListState()
    }
}
