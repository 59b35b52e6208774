/*
 * Shows a category's subcategory chips and its product list, driven by CategoryProductsViewModel.
 * The view model is created once in onCreate. The binding and ProductsListViewHelper are rebuilt
 * in every onCreateView, whose callbacks forward taps to the view model. onViewCreated sets up the
 * error view and starts two collectors tied to the STARTED state: one renders UI states, the other
 * applies one-shot events and then clears them. onResume reloads the list, and onDestroyView
 * releases the adapters, the error view and the binding before nulling it.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.melrivo.darkstore.ResourceIds
import com.melrivo.darkstore.customeView.ErrorView
import com.melrivo.darkstore.customeView.chipsList.SubCategoryChip
import com.melrivo.darkstore.databinding.SubcategoriesProductsBinding
import com.melrivo.darkstore.di.containers.modules.categoryProducts.presentation.CategoryProductsViewModelProvider
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.CategoryProductsViewModel
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.ProductEvent
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState
import com.melrivo.darkstore.utils.makeGone
import kotlinx.coroutines.launch

class CategoryProductsFragment : Fragment() {
    private var _binding: SubcategoriesProductsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: CategoryProductsViewModel
    private lateinit var productsListViewHelper: ProductsListViewHelper
    private lateinit var errorLayout: ErrorView

    private fun goToProductDetails() {
        findNavController().navigate(ResourceIds.action_global_product_details)
    }

    /**
     * Hides the chip loading, the shimmer and the product list first, so only the no-internet
     * message stays visible.
     */
    private fun showNoInternetState() {
        binding.viewChipsList.hideLoading()
        binding.shimmerLoader.root.makeGone()
        binding.rvProductsList.makeGone()
        errorLayout.showNoInternet()
    }

    /**
     * Same teardown as showNoInternetState, but shows the generic error.
     */
    private fun showGenericErrorState() {
        binding.viewChipsList.hideLoading()
        binding.shimmerLoader.root.makeGone()
        binding.rvProductsList.makeGone()
        errorLayout.showGenericError()
    }

    private fun observeSubCategoriesProductsListState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so no rendering happens while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        // LoadingState renders nothing here; the helper's loading display is
                        // triggered by EmptyState instead.
                        SubCategoriesUiState.LoadingState -> {}
                        SubCategoriesUiState.EmptyState -> {
                            productsListViewHelper.displayLoading()
                        }

                        // ErrorState maps to the no-internet view and RetryState to the generic
                        // error view.
                        SubCategoriesUiState.ErrorState -> {
                            showNoInternetState()
                        }

                        SubCategoriesUiState.RetryState -> {
                            showGenericErrorState()
                        }

                        is SubCategoriesUiState.SubCategoriesProducts -> {
                            // A single state drives both widgets: the chips are built from the
                            // titles and the products from subCategoryList.
                            val uiModel = state.subCategoriesProductsListUi
                            showSubCategories(uiModel.subCategoryChipTitles.map { title ->
                                SubCategoryChip(title = title)
                            })
                            productsListViewHelper.showProductList(uiModel.subCategoryList)
                        }
                    }
                }
            }
        }
    }

    private fun observeSubCategoriesProductsScreenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    event?.let {
                        // Null events are skipped. Every non-null event, including the two scroll
                        // events, is cleared once its branch has run.
                        when (event) {
                            is ProductEvent.IncrementQuantityResult -> {
                                productsListViewHelper.onIncrementResult(
                                    incrementResult = event
                                )
                            }

                            is ProductEvent.DecrementQuantityResult -> {
                                productsListViewHelper.bindDecrementResult(
                                    decrementResult = event
                                )
                            }

                            is ProductEvent.PositionedEvent -> {
                                // PositionedEvent moves the product list, while
                                // PositionedRemovedEvent moves the chip row.
                                binding.rvProductsList.scrollToPosition(
                                    event.position
                                )
                            }

                            is ProductEvent.PositionedRemovedEvent -> {
                                binding.viewChipsList.scrollToChip(event.position)
                            }
                        }
                        viewModel.clearEvent()
                    }
                }
            }
        }
    }

    /**
     * Detaches the RecyclerView adapters so they do not outlive the destroyed view; this must run
     * while binding is still non-null.
     */
    private fun clearAdapters() {
        binding.rvProductsList.adapter = null
        binding.shimmerLoader.rvShimmer.adapter = null
    }

    private fun setupErrorLayout() {
        this.errorLayout = ErrorView()
        errorLayout.bind(binding.network)
        // Retry hides the error first and then reloads, so the next state rendered decides what is
        // shown.
        errorLayout.setRetryListener {
            errorLayout.hide()
            viewModel.loadSubCategoriesList()
        }
    }

    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState The previously saved state of the fragment, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to the fragment, so the view model survives view recreation.
        this.viewModel = ViewModelProvider(
            this, CategoryProductsViewModelProvider.getCategoryItemViewModelFactory()
        )[CategoryProductsViewModel::class.java]
        // Runs once per fragment instance, not once per view, because it sits in onCreate.
        viewModel.subscribeToQuantityUpdateEvent()
    }

    /**
     * Called when the fragment's view is created.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container The ViewGroup container that the fragment's UI will be attached to.
     * @param savedInstanceState The previously saved state of the fragment, if any.
     * @return The View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = SubcategoriesProductsBinding.inflate(inflater, container, false)
        // The helper keeps the binding of this view, so it is recreated with each new view.
        this.productsListViewHelper = ProductsListViewHelper(this@CategoryProductsFragment.binding)
        // The item click passes goToProductDetails to the view model, which decides whether
        // navigation happens. Increment and decrement pass the item's current quantity along with
        // its id.
        productsListViewHelper.setCallbacks(
            onItemSelected = { productItemId ->
                viewModel.handleProductItemClicked(
                    productItemId,
                    this::goToProductDetails
                )
            },
            onIncrement = { productItemId, currentQuantity ->
                viewModel.handleIncrementButtonClicked(
                    productItemId,
                    currentQuantity
                )
            },
            onDecrement = { productItemId, currentQuantity ->
                viewModel.handleDecrementButtonClicked(productItemId, currentQuantity)
            },
        )
        return this.binding.root // Return the root of the binding layout
    }

    /**
     * Called when the view hierarchy associated with the fragment is being removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // clearAdapters and clearBinding both run before _binding is nulled, since clearAdapters
        // reads the binding.
        clearAdapters()
        errorLayout.clearBinding()
        this._binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from the product details screen, not only on
        // first display.
        viewModel.loadSubCategoriesList()
    }

    /**
     * Initializes observers and listeners for the global UI state when the view is created.
     *
     * @param view The view that was created.
     * @param savedInstanceState The previously saved state of the fragment, if any.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reports each product item passed by the scroll listener to the view model.
        productsListViewHelper.addScrollListener { productItem ->
            viewModel.handleProductsListScroll(productItem)
        }
        // Sets up the error view before the collectors start, since the error states call
        // errorLayout.
        setupErrorLayout()
        observeSubCategoriesProductsListState()
        observeSubCategoriesProductsScreenEvents()
    }

    // region shared
    private fun showSubCategories(
        subCategories: List<SubCategoryChip>
    ) {
        // The selected chip index comes from the view model, so the selection is restored whenever
        // the chips are shown again.
        binding.viewChipsList.showChips(
            chipsList = subCategories,
            handleItemSelected = { selectedSubCategory ->
                viewModel.handleSubCategorySelected(selectedSubCategory)
            },
            selectedPosition = viewModel.getSelectedIndex()
        )
        // Called after each render of a SubCategoriesProducts state, so it runs again every time
        // that state is collected.
        viewModel.observeCategoryPosition()
    }
    // endregion
}
