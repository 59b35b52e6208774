/*
 * Shows one product carousel as a titled list with add and remove buttons, and swaps it for an
 * error view with retry when loading fails. onCreate subscribes the view model to quantity
 * updates, onCreateView inflates the binding and starts a load, and onViewCreated wires the back
 * button, error view, adapter and two collectors on the view lifecycle. State emissions either
 * render the title and products or show the error view. Quantity events are handed to the visible
 * row or to the adapter, then cleared. onDestroyView drops the adapter and binding, and onDestroy
 * unsubscribes and clears the factory provider.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melrivo.darkstore.R
import com.melrivo.darkstore.customeView.ErrorView
import com.melrivo.darkstore.databinding.CarouselDetailsFragmentBinding
import com.melrivo.darkstore.di.containers.modules.carouselDetails.presentation.CarouselDetailsViewModelFactoryProvider
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.CarouselDetailsViewModel
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.CarouselDetailsPresenterModel
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.CarouselDetailsState
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.recyclerViewAdapter.CarouselProductAdapter
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.recyclerViewAdapter.ProductViewHolder
import com.melrivo.darkstore.utils.collectLifecycleFlow
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import com.melrivo.darkstore.utils.setDebouncedClickListener

class CarouselDetailsFragment : Fragment() {
    private var _binding: CarouselDetailsFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model outlives view recreation and is built with the
     * factory from CarouselDetailsViewModelFactoryProvider.
     */
    private val viewModel: CarouselDetailsViewModel by viewModels<CarouselDetailsViewModel> {
        CarouselDetailsViewModelFactoryProvider.getFactory()
    }
    private lateinit var errorStateLayout: ErrorView
    private lateinit var productsListAdapter: CarouselProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here and unsubscribing in onDestroy keeps updates flowing across view
        // recreation, such as returning from product details.
        viewModel.subscribeToQuantityUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CarouselDetailsFragmentBinding.inflate(inflater, container, false)
        // Runs on every view creation, so details are requested again each time this view is
        // rebuilt.
        viewModel.loadCarouselDetails()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setDebouncedClickListener {
            findNavController().popBackStack()
        }
        setupErrorLayout()
        setupProductsAdapter()
        observeCarouselDetailsState()
        observeCarouselDetailsEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unsubscribeFromQuantityUpdates()
        // The provider's factory is cleared only once the fragment itself is destroyed, after the
        // view model has unsubscribed.
        CarouselDetailsViewModelFactoryProvider.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is nulled, because it reads through the binding getter and
        // would throw afterwards.
        clearProductsAdapter()
        _binding = null
    }

    private fun clearProductsAdapter() {
        binding.productsList.adapter = null
    }

    private fun setupErrorLayout() {
        // A new ErrorView is made for each view and bound to the error layout inside the fresh
        // binding.
        errorStateLayout = ErrorView()
        errorStateLayout.bind(binding.errorView)
        errorStateLayout.setRetryListener { retryLoad() }
    }

    private fun retryLoad() {
        binding.apply {
            errorStateLayout.hide()
            // The success group is shown again before reloading; a repeated failure hides it
            // through the ErrorState branch.
            groupSuccessView.makeVisible()
        }
        viewModel.loadCarouselDetails()
    }

    private fun setupProductsAdapter() {
        productsListAdapter = CarouselProductAdapter(
            onItemSelected = { id ->
                viewModel.setProduct(id)
                navigateToProductDetails()
            },
            onIncrement = { productId, currentQuantity ->
                viewModel.handleIncrementOnPlusClick(
                    productId,
                    currentQuantity
                )
            },
            onDecrement = { productId, currentQuantity ->
                viewModel.handleDecrementOnMinusClick(
                    productId,
                    currentQuantity
                )
            }
        )
        binding.productsList.adapter = productsListAdapter
    }

    private fun observeCarouselDetailsState() {
        // Collection is tied to viewLifecycleOwner, not the fragment, because each branch writes
        // into the binding. States other than success and error leave the screen unchanged.
        viewLifecycleOwner.collectLifecycleFlow(viewModel.detailsState) { state ->
            when (state) {
                is CarouselDetailsState.SuccessState -> {
                    bindDetails(state.data)
                }

                is CarouselDetailsState.ErrorState -> {
                    binding.apply {
                        errorStateLayout.showGenericError()
                        groupSuccessView.makeGone()
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeCarouselDetailsEvents() {
        viewLifecycleOwner.collectLifecycleFlow(viewModel.events) { event ->
            if (event == null) return@collectLifecycleFlow

            // Each non-null event is handled once and then cleared through the view model; null
            // means nothing is pending.
            handleEvent(event)
            viewModel.clearEvent()
        }
    }

    private fun bindDetails(state: CarouselDetailsPresenterModel) {
        binding.apply {
            bindTitle(state)
            productsListAdapter.submitProducts(state.products)
        }
    }

    private fun bindTitle(state: CarouselDetailsPresenterModel) {
        binding.title.apply {
            // Fixed sections take a string resource, and a custom carousel shows its own name. Any
            // other section leaves the title as it was.
            when (state.section) {
                CarouselType.PROMOTIONS -> {
                    text = getString(R.string.darkStore_promotions)
                }

                CarouselType.POPULAR_PRODUCTS -> {
                    text = getString(R.string.darkStore_popular_products)
                }

                CarouselType.RECOMMENDED_PRODUCTS -> {
                    text = getString(R.string.darkStore_you_might_like_these)
                }

                CarouselType.FREQUENTLY_PURCHASED_PRODUCTS -> {
                    text = getString(R.string.darkStore_recently_ordered_by_you)
                }

                CarouselType.CUSTOM_PRODUCTS_CAROUSEL -> {
                    text = state.name
                }

                else -> {}
            }
        }
    }

    private fun updateCartItem(event: ProductQuantityResult.IncrementProductQuantityResult) {
        val position = event.index
        // Returns null when the row is not laid out. For example, index 12 while rows 0 to 6 are
        // on screen goes to the adapter, which applies the result when the row is bound.
        val holder = binding.productsList.findViewHolderForAdapterPosition(position)
        if (holder is ProductViewHolder)
            holder.updateAfterIncrement(event.result, event.quantity)
        else productsListAdapter.onIncrementResult(event)
    }

    private fun handleCartEvent(event: ProductQuantityResult.IncrementProductQuantityResult) {
        // Order matters: a disabled cart is checked before the quantity limit. It shows a toast
        // but still passes the result to the row, so the row reflects what the view model
        // returned.
        if (!event.isAddToCartEnabled) {
            Toast.makeText(
                context,
                R.string.darkStore_closed_add_to_cart_denied_toast,
                Toast.LENGTH_SHORT
            ).show()
            updateCartItem(event)
        } else if (event.reachQuantityLimit)
            // At the limit only the quantity is set on the row, not the full post-increment
            // update.
            showMaxQuantityReached(event)
        else updateCartItem(event)
    }

    private fun showMaxQuantityReached(event: ProductQuantityResult.IncrementProductQuantityResult) {
        Toast.makeText(
            requireContext(),
            getString(R.string.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()
        val position = event.index
        val holder = binding.productsList.findViewHolderForAdapterPosition(position)
        // Same visible-row-or-adapter split as updateCartItem; an off-screen row falls back to
        // onIncrementResult.
        if (holder is ProductViewHolder)
            holder.updateQuantity(event.quantity)
        else productsListAdapter.onIncrementResult(event)
    }

    private fun handleQuantityEvent(event: ProductQuantityResult.DecrementProductQuantityResult) {
        val position = event.index
        val holder = binding.productsList.findViewHolderForAdapterPosition(position)
        // Decrement results follow the same split, using updateAfterDecrement or the adapter's
        // onDecrementResult.
        if (holder is ProductViewHolder)
            holder.updateAfterDecrement(event.result, event.quantity)
        else productsListAdapter.onDecrementResult(event)
    }

    private fun handleEvent(event: ProductQuantityResult) {
        // Only increment and decrement results are handled; any other ProductQuantityResult is
        // ignored.
        if (event is ProductQuantityResult.IncrementProductQuantityResult)
            handleCartEvent(event)
        else if (event is ProductQuantityResult.DecrementProductQuantityResult)
            handleQuantityEvent(event)
    }

    private fun navigateToProductDetails() {
        // Uses a global action with no arguments; the chosen product reaches the destination only
        // through setProduct, called just before this.
        findNavController().navigate(R.id.action_global_product_details)
    }
}
