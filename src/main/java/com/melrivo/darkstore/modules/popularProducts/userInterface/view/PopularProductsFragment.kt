/*
 * Shows a popular-products carousel inside a parent home fragment, forwarding row taps and
 * quantity button presses to a fragment-scoped view model and drawing the list state and quantity
 * events that it emits. onCreate subscribes the view model to quantity updates. onCreateView
 * inflates the binding and resolves the parent as router, and onViewCreated registers the load
 * with the shared home view model, wires the list callbacks and starts two collectors. uiState
 * drives handleListState, and errorState drives handleEvent, which calls clearError after each
 * non-null event. The binding is valid only between onCreateView and onDestroyView, while the
 * container is cleared in onDestroy.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.PopularProductsBinding
import com.melrivo.darkstore.di.containers.modules.popularProducts.presentation.PopularProductsContainer
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.PopularProductsViewModel
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.PopularProductsState
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.enums.CarouselType
import kotlinx.coroutines.launch

internal class PopularProductsFragment : Fragment() {
    private var _binding: PopularProductsBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so only
     * view-lifecycle code may use it.
     */
    private val binding get() = _binding!!
    private var homeRouter : HomeRouter? = null
    /**
     * Built through the container's factory, and the container is cleared in onDestroy.
     */
    private val viewModel: PopularProductsViewModel by viewModels {
        PopularProductsContainer.getViewModelFactory()
    }
    // Shared with the parent home fragment
    private val homePresenter: HomeViewModel2 by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Shows the toast, then writes the event's result, index and quantity back into the list row.
     */
    private fun showMaxQuantityReached(quantityResult: ProductQuantityResult.IncrementProductQuantityResult) {
        Toast.makeText(
            requireContext(),
            getString(DarkStoreStrings.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()
        binding.viewProductsList.setProductQuantity(
            quantityResult.result,
            quantityResult.index,
            quantityResult.quantity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than on view creation, so it runs once per fragment instance
        // and not again when the view is recreated.
        viewModel.subscribeToQuantityUpdateEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopularProductsBinding.inflate(inflater, container, false)
        // The list shows loading until the first state is collected.
        binding.viewProductsList.showLoading()
        // Throws if this fragment is not hosted as a child of a parent that implements
        // HomeRouter.
        homeRouter = parentFragment as HomeRouter
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView, so the container is released only when the fragment instance
        // itself goes away, not on each view teardown.
        PopularProductsContainer.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed views; any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section asks the home to load it once the store is known (the home runs it then).
        homePresenter.addRetryCallback(::loadPopularProducts, showRetry = false)

        // On a row tap the product is handed to the view model before the router opens orders.
        binding.viewProductsList.setRecyclerViewAdapter(
            onItemSelected = { productId ->
                viewModel.handleSetProduct(productId)
                homeRouter?.openOrders()
            },
            onIncrement = { id, quantity ->
                viewModel.handleIncrementButtonClicked(id, quantity)
            },
            onDecrement = { id, quantity ->
                viewModel.handleDecrementButtonClicked(id, quantity)
            })

        // Both collectors run in the view lifecycle scope: they pause below STARTED, restart on
        // each return to STARTED and end when the view is destroyed.
        observeProductsListState()
        observeScreenEvents()
    }

    /**
     * This does not touch the list; it registers the view model's load with the home presenter and
     * passes the flag as showRetry, for example true for OfflineState and false for
     * NoInternetState.
     */
    private fun showLoading(loading: Boolean) { homePresenter.addRetryCallback(viewModel::loadPopularProducts, loading) }
    /**
     * The cast throws if homeRouter is not a HomeFragment, including when it is null.
     */
    private fun openPopularProductsTab() {
        (homeRouter as HomeFragment).openTab(HomeFragment.HomeTab.POPULAR_PRODUCTS)
    }

    private fun loadPopularProducts() { viewModel.loadPopularProducts() }

    private fun observeScreenEvents() = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.errorState.collect {
                handleEvent(event = it)
            }
        }
    }

    private fun observeProductsListState() = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect {
                handleListState(state = it)
            }
        }
    }

    /**
     * A null event skips both the when and clearError.
     */
    private fun handleEvent(event: ProductQuantityResult?) = event?.let {
        when (event) {
            is ProductQuantityResult.DecrementProductQuantityResult -> {
                binding.viewProductsList.setProductSelected(
                    event.result,
                    event.index,
                    event.quantity,
                    event.isFirstInsert,
                    event.isExistsInLocal
                )
            }

            is ProductQuantityResult.IncrementProductQuantityResult -> {
                // A true result or a false limit flag both update the row; the toast only appears
                // when result is false and reachQuantityLimit is true.
                when {
                    event.result -> updateItemView(event)
                    event.reachQuantityLimit -> showMaxQuantityReached(event)
                    else -> updateItemView(event)
                }
            }

            is ProductQuantityResult.IdleQuantityResult -> {
                openPopularProductsTab()
            }
        }
        viewModel.clearError()
    }

    private fun handleListState(state: PopularProductsState) {
        // EmptyState changes nothing, so the list keeps whatever it showed before, such as the
        // initial loading.
        when (state) {
            is PopularProductsState.LoadingState -> {
                binding.viewProductsList.showLoading()
            }

            is PopularProductsState.OfflineState -> {
                showLoading(true)
                openPopularProductsTab()
            }

            is PopularProductsState.NoInternetState -> {
                showLoading(false)
                openPopularProductsTab()
            }

            is PopularProductsState.EmptyState -> {}

            is PopularProductsState.ErrorState -> {
                openPopularProductsTab()
            }

            is PopularProductsState.SuccessState -> {
                val products = state.data
                binding.viewProductsList.run {
                    setTitle(getString(DarkStoreStrings.darkStore_popular_products))
                    // openProfile is handed to saveSection as a callback, so HomeViewModel2
                    // decides whether and when navigation happens.
                    setShowAll {
                        homePresenter.saveSection(CarouselType.POPULAR_PRODUCTS) {
                            homeRouter?.openProfile()
                        }
                    }
                    showProducts(products)
                }
            }
        }
    }

    /**
     * Puts the row at the event's index into its loading display with the event's result and
     * quantity.
     */
    private fun updateItemView(quantityResult: ProductQuantityResult.IncrementProductQuantityResult) = binding.viewProductsList.setProductLoading(
        quantityResult.result,
        quantityResult.index,
        quantityResult.quantity
    )
}
