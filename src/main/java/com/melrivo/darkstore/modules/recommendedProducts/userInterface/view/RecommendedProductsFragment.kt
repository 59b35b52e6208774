/*
 * Shows a recommended-products carousel inside the parent home fragment and sends taps and
 * navigation to that parent. Screen state comes from viewModel.uiState into renderProductsState.
 * One-shot quantity results come from viewModel.message into observeScreenEvents, which clears
 * each one after handling it. HomeViewModel2 is scoped to the parent fragment and is shared with
 * it; this fragment registers its reload callbacks there. The order is: onCreate subscribes to
 * quantity events, onCreateView sets binding and homeInteractions, and onViewCreated wires the
 * adapter and the collectors.
 */
package com.melrivo.darkstore.modules.recommendedProducts.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.RecommendedProductsFragmentBinding
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.presentation.RecommendedProductsContainer
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.RecommendedProductsViewModel
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.ProductsState
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.collectLifecycleFlow
import com.melrivo.darkstore.utils.enums.CarouselType

/**
 * Fragment responsible for displaying a list of recommended products to the user.
 * This is part of the Home module structure and acts as a child view.
 *
 * This fragment manages the display and observation of [RecommendedProductsViewModel] for recommended products data,
 * and delegates user interactions and navigation to the host container via [HomeRouter].
 */
class RecommendedProductsFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; outside that window requireBinding
     * throws.
     */
    private var binding: RecommendedProductsFragmentBinding? = null
    /**
     * Built through the container's factory; the container itself is cleared in onDestroy.
     */
    private val viewModel: RecommendedProductsViewModel by viewModels(
        factoryProducer = { RecommendedProductsContainer.getViewModelFactory() }
    )

    // Shared with the parent home fragment.
    private val homeViewModel: HomeViewModel2 by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Throws a NullPointerException when binding is null, so call it only while the view exists.
     */
    private val requireBinding get() = binding!!

    /**
     * Typed as HomeRouter, but several branches below also cast it to HomeFragment, so the parent
     * must be a HomeFragment for those paths.
     */
    private var homeInteractions: HomeRouter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation.
        viewModel.subscribeToQuantityUpdateEvent()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                RecommendedProductsFragmentBinding.inflate(
                        inflater,
                        container,
                        false
                )
        // An unchecked cast: a missing parent, or a parent that does not implement HomeRouter,
        // fails here with an exception.
        homeInteractions = parentFragment as HomeRouter
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the container with the fragment; onDestroy comes after onDestroyView, so the
        // view is already gone.
        RecommendedProductsContainer.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section asks the home to load it once the store is known (the home runs it then).
        homeViewModel.addRetryCallback(::refreshProducts, showRetry = false)
        // Each click passes the adapter index along with the id. The view model echoes it back in
        // ProductQuantityResult, so only that row is updated.
        requireBinding.viewProductsList.setRecyclerViewAdapter(
                onItemSelected = { id ->
                    viewModel.saveProduct(id = id)
                    homeInteractions?.openOrders()
                },
                onIncrement = { id, index ->
                    viewModel.handleIncrementOnPlusClick(id, index)
                },
                onDecrement = { id, index ->
                    viewModel.handleDecrementOnMinusClick(id, index)
                })
        observeProductsListState()
        observeScreenEvents()
    }

    private fun observeProductsListState() {
        // Every emitted state is rendered in full; renderProductsState keeps no previous state.
        viewLifecycleOwner.collectLifecycleFlow(viewModel.uiState) { state -> renderProductsState(state) }
    }

    private fun observeScreenEvents() {
        // Null messages are skipped; each non-null one is handled once and then cleared through
        // clearMessage.
        viewLifecycleOwner.collectLifecycleFlow(viewModel.message) { message ->
            message?.let {
                when (it) {
                    is ProductQuantityResult.IncrementProductQuantityResult -> {
                        handleAddToCart(it)
                    }

                    is ProductQuantityResult.DecrementProductQuantityResult -> {
                        // Decrements update the row's selection, quantity, cart and favorite flags
                        // directly, with no store-open or limit checks.
                        requireBinding.viewProductsList.setProductSelected(
                            isSelected = it.result,
                            position = it.index,
                            quantity = it.quantity,
                            isAddedToCart = it.isFirstInsert,
                            isFavorite = it.isExistsInLocal
                        )
                    }

                    // An empty quantity result hides the whole section; this needs the parent to
                    // be a HomeFragment.
                    ProductQuantityResult.EmptyQuantityResult -> {
                        (homeInteractions as HomeFragment).hideSection(HomeFragment.HomeTab.RECOMMENDED_PRODUCTS)
                    }
                }
                viewModel.clearMessage()
            }
        }
    }

    private fun updateCartItem(
        result: ProductQuantityResult.IncrementProductQuantityResult
    ) {
        requireBinding.viewProductsList.setProductLoading(
            isLoading = result.result,
            position = result.index,
            quantity = result.quantity,
        )
    }

    private fun showMaxQuantityReached(
        result: ProductQuantityResult.IncrementProductQuantityResult
    ) {
        Toast.makeText(
            requireContext(),
            getString(DarkStoreStrings.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()

        requireBinding.viewProductsList.setProductQuantity(
            isEnabled = result.result,
            position = result.index,
            quantity = result.quantity,
        )
    }

    private fun handleAddToCart(
        result: ProductQuantityResult.IncrementProductQuantityResult
    ) {
        // The store-closed check comes first. If the store is closed and the limit is also
        // reached, only the closed toast and the loading update happen.
        if (!result.isAddToCartEnabled) {
            Toast.makeText(context, DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast, Toast.LENGTH_SHORT).show()
            updateCartItem(result)
            return
        }

        // At the limit the row gets setProductQuantity, with result.result as its enabled flag,
        // instead of the loading update from updateCartItem.
        if (result.reachQuantityLimit) {
            showMaxQuantityReached(result)
            return
        }
        updateCartItem(result)
    }

    private fun renderProductsState(state: ProductsState) {
        when (state) {
            is ProductsState.InitialState -> {
                // The section stays hidden while loadProducts is registered with the home, which
                // runs it later without showing a retry button.
                homeViewModel.addRetryCallback(
                    retryCallback = viewModel::loadProducts,
                    showRetry = false
                )
                (homeInteractions as HomeFragment).hideSection(HomeFragment.HomeTab.RECOMMENDED_PRODUCTS)
            }

            // Loading leaves the current display unchanged.
            ProductsState.LoadingState -> Unit

            is ProductsState.EmptyState -> {
                requireBinding.viewProductsList.showLoading()
            }

            is ProductsState.SuccessState -> {
                val products = state.data
                requireBinding.viewProductsList.apply {
                    setTitle(getString(DarkStoreStrings.darkStore_you_might_like_these))
                    // Show-all records the carousel type in the shared home view model, passing
                    // openProfile as the callback to saveSection.
                    setShowAll {
                        homeViewModel.saveSection(
                            CarouselType.RECOMMENDED_PRODUCTS,
                        ) {
                            homeInteractions?.openProfile()
                        }
                    }
                    showProducts(products)
                }
            }

            is ProductsState.ErrorState -> {
                // Matches the initial and retry branches except that showRetry is true, so the
                // home may offer a retry button for this section.
                homeViewModel.addRetryCallback(
                    retryCallback = viewModel::loadProducts,
                    showRetry = true
                )
               (homeInteractions as HomeFragment).hideSection(HomeFragment.HomeTab.RECOMMENDED_PRODUCTS)
            }

            is ProductsState.RetryState -> {
                // A retry state re-registers loadProducts silently and keeps the section hidden
                // until a later success.
                homeViewModel.addRetryCallback(
                    retryCallback = viewModel::loadProducts,
                    showRetry = false
                )
                (homeInteractions as HomeFragment).hideSection(HomeFragment.HomeTab.RECOMMENDED_PRODUCTS)
            }
        }
    }

    /**
     * Forces a refresh of the recommended products list.
     * Delegates to the ViewModel to re-fetch and update the data.
     */
    private fun refreshProducts() {
        // Same call as the reload callbacks registered in renderProductsState, so the home can
        // trigger either one.
        viewModel.loadProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed view; any later requireBinding call
        // would throw.
        binding = null
    }
}
