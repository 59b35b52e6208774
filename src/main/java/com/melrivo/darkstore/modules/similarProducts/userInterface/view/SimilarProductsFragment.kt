/*
 * Shows a list of products similar to the current one, reloading it on each resume and redrawing
 * it from the view model's state flow. onCreate subscribes the view model to quantity updates.
 * onViewCreated wires the list's tap and plus/minus callbacks and starts two collectors tied to
 * the view lifecycle: one for list state, one for quantity events, each cleared after handling.
 * The binding exists only between onCreateView and onDestroyView, so every binding!! call assumes
 * the view is alive.
 */
package com.melrivo.darkstore.modules.similarProducts.userInterface.view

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
import androidx.navigation.fragment.findNavController
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.ResourceIds
import com.melrivo.darkstore.databinding.SimilarProductsBinding
import com.melrivo.darkstore.di.containers.modules.similarProducts.presenter.SimilarProductsPresenterModule
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.SimilarProductsViewModel
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.QuantityResult
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.SimilarProductsPresenterModel
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.ViewState
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlinx.coroutines.launch

class SimilarProductsFragment : Fragment() {
    /**
     * Nullable so the fragment drops its hold on the view hierarchy once the view is destroyed.
     */
    private var binding: SimilarProductsBinding? = null
    /**
     * Created lazily on first access, using the factory supplied by
     * SimilarProductsPresenterModule.
     */
    private val viewModel: SimilarProductsViewModel by viewModels { SimilarProductsPresenterModule.getPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate, so it runs once per fragment instance rather than each time the
        // view is recreated.
        viewModel.subscribeToQuantityUpdateEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimilarProductsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Placed in onDestroy rather than onDestroyView, so the module is cleared only when the
        // fragment itself ends.
        SimilarProductsPresenterModule.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, for example when returning from the product details screen.
        viewModel.loadSimilarProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on an item navigates to the product's details, and the plus and minus buttons are
        // forwarded to the view model.
        binding!!.viewProductsList.setRecyclerViewAdapter(
            onItemSelected = ::openProductDetails,
            onIncrement = viewModel::handleIncrementOnPlusClick,
            onDecrement = viewModel::handleDecrementOnMinusClick
        )
        observeSimilarProductsListState()
        observeScreenEvents()
    }

    private fun observeScreenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // binding is touched only while the view exists.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null event means nothing is pending. Each non-null event is matched by type,
                // then cleared whatever its type.
                viewModel.events.collect { event ->
                    event?.let {
                        (event as? QuantityResult.IncrementProductQuantityResult)?.let { incrementResult ->
                            handleAddToCartResult(incrementResult)
                        }
                        (event as? QuantityResult.DecrementProductQuantityResult)?.let { decrementResult ->
                            binding!!.viewProductsList.setProductSelected(
                                decrementResult.result,
                                decrementResult.index,
                                decrementResult.quantity,
                                decrementResult.isFirstInsert,
                                decrementResult.isExistsInLocal
                            )
                        }
                        viewModel.clearEvent()
                    }
                }
            }
        }
    }

    private fun handleAddToCartResult(event: QuantityResult.IncrementProductQuantityResult) {
        // Outcomes: disabled shows a toast and still updates the quantity, whatever
        // reachQuantityLimit says. Enabled with the limit reached shows the max-quantity toast.
        // Enabled without it just updates the quantity.
        if (!event.isAddToCartEnabled) {
            Toast.makeText(
                context,
                DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast,
                Toast.LENGTH_SHORT
            ).show()
            updateCartQuantity(event)
        } else {
            if (event.reachQuantityLimit) {
                showMaxQuantityReached(event)
            } else {
                updateCartQuantity(event)
            }
        }
    }

    private fun updateCartQuantity(res: QuantityResult.IncrementProductQuantityResult) {
        // Marks the item at index as loading with the result and quantity from the event.
        binding!!.viewProductsList.setProductLoading(
            res.result,
            res.index,
            res.quantity
        )
    }

    /**
     * On reaching the limit, the item gets setProductQuantity instead of setProductLoading, after
     * a toast.
     */
    private fun showMaxQuantityReached(res: QuantityResult.IncrementProductQuantityResult) {
        Toast.makeText(
            requireContext(),
            getString(DarkStoreStrings.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()

        binding!!.viewProductsList.setProductQuantity(
            res.result,
            res.index,
            res.quantity
        )
    }

    private fun observeSimilarProductsListState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    when {
                        // Loading, error and empty are compared by equality. Success is checked by
                        // type because it carries the product list.
                        state == ViewState.LoadingState -> binding!!.viewProductsList.showLoading()

                        state is ViewState.SuccessState -> {
                            val products: List<SimilarProductsPresenterModel> = state.data
                            with(binding!!.viewProductsList) {
                                setTitle(getString(DarkStoreStrings.darkStore_similar_products_title))
                                showProducts(products)
                            }
                        }

                        // No similar products (or none to be had): the section is hidden.
                        state == ViewState.ErrorState || state == ViewState.EmptyState -> {
                            // Hides the fragment's whole root view, not only the list, so the
                            // section takes no space.
                            binding!!.root.makeGone()
                            binding!!.viewProductsList.hideLoading()
                        }

                        else -> { }
                    }
                }
            }
        }
    }
    /**
     * Public, so the host can trigger a reload. It needs a live view because it dereferences
     * binding.
     */
    fun refreshProducts() {
        // This undoes the makeGone applied to the root in the empty branch before loading again.
        binding!!.root.makeVisible()
        viewModel.loadSimilarProducts()
    }


    private fun openProductDetails(id: String) {
        // Navigation passes no arguments, so the selected id is handed to the view model before
        // navigating.
        viewModel.selectProduct(id)
        findNavController().navigate(
            ResourceIds.action_global_product_details
        )

    }
}
