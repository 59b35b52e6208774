/*
 * Shows a home-screen carousel of products the user ordered before, connecting its list widget to
 * a view model and reporting load outcomes to a home view model shared with the parent fragment.
 * The section view model comes from a holder that must already be filled and is cleared again in
 * onDestroy. Loading is never started directly here: loadProducts is handed to the home as a retry
 * callback, and it is handed over again on every empty, null or error outcome. Two coroutines run
 * while the view is at least STARTED, one for the product state and one for quantity events, and
 * each quantity event is cleared once it is handled.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.view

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
import com.melrivo.darkstore.databinding.FrequentlyPurchasedFragmentBinding
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.presentation.FrequentlyPurchasedProductsPresentationHolder
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.FrequentlyPurchasedProductsViewModel
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model.QuantityUpdateResult
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.ViewState
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.utils.makeGone
import kotlinx.coroutines.launch

class FrequentlyPurchasedProductsFragment : Fragment() {
    private var _binding: FrequentlyPurchasedFragmentBinding? = null
    /**
     * The factory reads the holder with !!, so the holder must be filled before this property is
     * first used in onCreate, or it throws NullPointerException.
     */
    private val presenter: FrequentlyPurchasedProductsViewModel by viewModels {
        FrequentlyPurchasedProductsPresentationHolder.viewModel!!
    }
    /**
     * Scoped to the parent fragment's store, so this fragment and its parent share one instance;
     * requireParentFragment throws IllegalStateException if the fragment is attached straight to
     * an activity.
     */
    private val homeViewModel: HomeViewModel2 by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private var homeCallback: HomeRouter? = null
    /**
     * Valid only between onCreateView and onDestroyView, because reading it after _binding is
     * nulled throws; the collectors use viewLifecycleOwner to stay within that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so recreating the view does not
        // subscribe again.
        presenter.subscribeToQuantityUpdateEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrequentlyPurchasedFragmentBinding.inflate(inflater, container, false)
        // Throws ClassCastException unless the parent fragment implements
        // HomeRouter, so this fragment must be hosted as a child of such a
        // fragment.
        homeCallback = parentFragment as HomeRouter
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, a new fragment instance needs the holder filled again before its presenter
        // is read.
        FrequentlyPurchasedProductsPresentationHolder.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section asks the home to load it once the store is known (the home runs it then).
        homeViewModel.addRetryCallback(::loadProducts, showRetry = false)
        // Selecting an item removes it through the presenter and then asks the parent router to
        // open orders; the plus and minus callbacks pass the adapter position so the resulting
        // event can address the same row.
        binding.productsList.setRecyclerViewAdapter(
            onItemSelected = {
                presenter.removeProduct(it)
                homeCallback?.openOrders()
            },
            onIncrement = { productId, position ->
                presenter.handleIncrementOnPlusClick(
                    productId,
                    position
                )
            },
            onDecrement = { productId, position ->
                presenter.handleDecrementOnMinusClick(
                    productId,
                    position
                )
            }
        )
        observeProductsListState()
        observeScreenEvents()
    }

    private fun loadProducts() {
        presenter.loadProducts()
    }

    private fun observeProductsListState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.productsState.collect { state ->
                    when (state) {
                        is ViewState.Data -> {
                            state.data?.let {
                                binding.productsList.apply {
                                    setTitle(getString(DarkStoreStrings.darkStore_recently_ordered_by_you))
                                    // Navigation to the profile happens only from sectionSaved, so
                                    // it waits until the home view model has saved this section's
                                    // type.
                                    setShowAll {
                                        homeViewModel.saveSection(
                                            section = CarouselType.FREQUENTLY_PURCHASED_PRODUCTS,
                                            sectionSaved = {
                                                homeCallback?.openProfile()
                                            }
                                        )
                                    }
                                    showProducts(it)
                                }
                            } ?: run {
                                // A Data state with a null payload is handled like Empty: the
                                // section hides and the load is registered again without a retry
                                // prompt.
                                binding.root.makeGone()
                                homeViewModel.addRetryCallback(
                                    retryCallback = {
                                        loadProducts()
                                    },
                                    showRetry = false
                                )
                            }
                        }

                        ViewState.Empty -> {
                            // Empty passes showRetry = false and Error passes showRetry = true;
                            // otherwise the two branches are the same.
                            homeViewModel.addRetryCallback(
                                retryCallback = {
                                    loadProducts()
                                },
                                showRetry = false
                            )
                            binding.root.makeGone()
                        }

                        ViewState.Error -> {
                            // Error is the only state that asks the home to show a retry; in every
                            // non-data outcome the section hides itself.
                            homeViewModel.addRetryCallback(
                                retryCallback = {
                                    loadProducts()
                                },
                                showRetry = true
                            )
                            binding.root.makeGone()
                        }

                        is ViewState.Loading -> {
                            // Loading only changes the list widget, so a section hidden by an
                            // earlier outcome stays hidden while it reloads.
                            binding.productsList.showLoading()
                        }

                        // Idle leaves the current view unchanged.
                        ViewState.Idle -> Unit
                    }
                }
            }
        }
    }

    private fun observeScreenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.screenState.collect {
                    // Null values, such as the state after clearScreenState, are skipped.
                    it?.let { result ->
                        when (result) {
                            is QuantityUpdateResult.DecrementResult -> {
                                binding.productsList.setProductSelected(
                                    result.isResult(),
                                    result.getIndex(),
                                    result.getQuantity(),
                                    result.isFirstInsert(),
                                    result.isExistsInLocal()
                                )
                            }
                            // This branch casts the router to HomeFragment, so a parent that
                            // implements HomeRouter but is not a HomeFragment throws
                            // ClassCastException here.
                            QuantityUpdateResult.DefaultResult -> {
                                (homeCallback as HomeFragment).selectTab(HomeFragment.HomeTab.FREQUENTLY_PURCHASED_PRODUCTS)
                            }
                            is QuantityUpdateResult.IncrementResult -> {
                                with(result) {
                                    // If isResult is true, the row is updated; if it is false and
                                    // the limit is reached, a toast is shown and
                                    // setProductQuantity is called; if it is false otherwise, the
                                    // row is updated as well, so only the limit case behaves
                                    // differently.
                                    if (isResult()) updateProductQuantity(this)
                                    else if (isReachQuantityLimit()) showMaxQuantityReached(this)
                                    else updateProductQuantity(this)
                                }
                            }
                            else -> Unit
                        }
                        // Resetting after each handled result keeps the same result from being
                        // applied twice if it is delivered again.
                        presenter.clearScreenState()
                    }
                }
            }
        }
    }

    private fun updateProductQuantity(result: QuantityUpdateResult.IncrementResult) {
        // Passes the result flag, row index and quantity straight to the widget, unchanged.
        binding.productsList.setProductLoading(
            result.isResult(),
            result.getIndex(),
            result.getQuantity()
        )
    }

    private fun showMaxQuantityReached(result: QuantityUpdateResult.IncrementResult) {
        // requireContext throws if the fragment is no longer attached when the event arrives.
        Toast.makeText(
            requireContext(),
            getString(DarkStoreStrings.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()
        binding.productsList.setProductQuantity(
            result.isResult(),
            result.getIndex(),
            result.getQuantity()
        )
    }
}
