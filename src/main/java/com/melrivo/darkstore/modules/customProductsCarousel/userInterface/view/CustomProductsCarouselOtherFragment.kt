/*
 * Shows a vertical list of product carousels and applies per-item quantity changes to the visible
 * rows. Both view models are scoped to the parent fragment, so other fragments under the same
 * parent share them. Carousel states from carouselsStateFlow fill the adapter or switch
 * HomeFragment tabs. On a plus or minus tap, the fragment saves the scroll state of the outer list
 * and of each nested rv_products, pauses quantity updates, and asks the view model to change the
 * quantity. When the result arrives on quantityUpdateFlow, it is written into the matching view
 * holder, and 3000 ms later the subscription and scroll positions are restored.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.ResourceIds
import com.melrivo.darkstore.customeView.homeProductsList.VerticalSpacingDecoration
import com.melrivo.darkstore.databinding.FragmentCustomProductsCarouselBinding
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.presentation.CustomProductsCarouselPresentationModule
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.CustomProductsCarouselViewModel
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.recyclerViewAdapter.CarouselAdapter
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.recyclerViewAdapter.CarouselViewHolder
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.collectLifecycleFlow
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.utils.runWithDelay

class CustomProductsCarouselOtherFragment : Fragment() {
    private var _binding: FragmentCustomProductsCarouselBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var homeRouter: HomeRouter? = null

    private val carouselViewModel: CustomProductsCarouselViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { CustomProductsCarouselPresentationModule.getViewModelFactory() }
    )
    private val homeViewModel: HomeViewModel2 by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var customProductsCarouselAdapter: CarouselAdapter
    private var recyclerViewState: Parcelable? = null
    /**
     * Nested list layout states, keyed by the outer adapter position of the row that owns each
     * nested list. A later save overwrites the entry for that position.
     */
    private val savedLayoutStates: MutableMap<Int, Parcelable?> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here and unsubscribing in onDestroy keeps the subscription across view
        // recreations, not just one view lifetime.
        carouselViewModel.subscribeToQuantityUpdateEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomProductsCarouselBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the parent fragment does not implement HomeRouter.
        // handleCarouselState and handleQuantityResult further require it to be a HomeFragment.
        homeRouter = parentFragment as HomeRouter
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        carouselViewModel.unsubscribeFromQuantityUpdateEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is cleared, because clearAdapter reads
        // binding.
        clearAdapter()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(
            VerticalSpacingDecoration(
                verticalSpace = resources.getDimensionPixelSize(DimensionIds.spacing_16x)
            )
        )
        // Increment and decrement follow the same order. Scroll state is captured first, while the
        // rows are still laid out as the user sees them. Quantity events are then paused so that
        // nothing arriving mid-request rebinds the list before the view model handles the tap.
        customProductsCarouselAdapter = CarouselAdapter(
            onItemSelected = { productId ->
                carouselViewModel.saveSelectedProduct(productId)
                homeRouter?.openOrders()
            },
            onIncrement = { carouselIndex, productId, productQuantity ->
                saveRecyclerState()
                carouselViewModel.unsubscribeFromQuantityUpdateEvent()
                carouselViewModel.handleIncrementOnPlusClick(
                    carouselIndex,
                    productId,
                    productQuantity
                )
            },
            onDecrement = { carouselIndex, productId, productQuantity ->
                saveRecyclerState()
                carouselViewModel.unsubscribeFromQuantityUpdateEvent()
                carouselViewModel.handleDecrementOnMinusClick(
                    carouselIndex,
                    productId,
                    productQuantity
                )
            },
            onShowAllClicked = { productId ->
                homeViewModel.saveSection(CarouselType.CUSTOM_PRODUCTS_CAROUSEL, productId) {
                    // Navigation runs only from the callback passed to saveSection, after the
                    // section is saved.
                    homeRouter?.openProfile()
                }
            }
        )
        binding.recyclerView.adapter = customProductsCarouselAdapter
        observeCustomProductsCarouselListState()
        observeCustomProductsCarouselEvents()
    }

    private fun observeCustomProductsCarouselListState() {
        // Collection is tied to viewLifecycleOwner, so it follows the view's lifetime rather than
        // the fragment's.
        viewLifecycleOwner.collectLifecycleFlow(carouselViewModel.carouselsStateFlow) { state ->
            handleCarouselState(state)
        }
    }

    private fun handleCarouselState(state: CarouselState) {
        // Loading, Refreshing and NoData all select the CUSTOM_PRODUCTS_CAROUSEL_OTHER tab. Any
        // state not listed here is ignored.
        when (state) {
            CarouselState.CarouselStateLoading -> {
                (homeRouter as HomeFragment).selectTab(HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_OTHER)
            }

            CarouselState.CarouselStateRefreshing -> {
                // Refreshing and NoData both register loadCustomProductsCarousels as the retry,
                // differing only in the boolean: true for Refreshing, false for NoData.
                homeViewModel.addRetryCallback(carouselViewModel::loadCustomProductsCarousels, true)
                (homeRouter as HomeFragment).selectTab(HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_OTHER)
            }

            CarouselState.CarouselStateNoData -> {
                homeViewModel.addRetryCallback(carouselViewModel::loadCustomProductsCarousels, false)
                (homeRouter as HomeFragment).selectTab(HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_OTHER)
            }

            is CarouselState.SuccessStateOtherLists ->
                customProductsCarouselAdapter.setCarousels(state.otherLists)

            CarouselState.CarouselStateError -> {
                // On error the adapter shows placeholders, and the current carousels are not
                // cleared here.
                customProductsCarouselAdapter.showPlaceholders(true)
            }

            else -> Unit
        }
    }

    private fun observeCustomProductsCarouselEvents() {
        viewLifecycleOwner.collectLifecycleFlow(carouselViewModel.quantityUpdateFlow) { result ->
            result?.let {
                handleQuantityResult(result)
                // Called after the result is applied, so handlers above still see the current
                // selection.
                carouselViewModel.clearSelection()
                // Re-subscribe after a pause, then restore the scroll positions
                runWithDelay(
                    delayMillis = 3000,
                    firstAction = { carouselViewModel.subscribeToQuantityUpdateEvent() },
                    secondAction = { restoreRecyclerState() }
                )
            }
        }
    }

    private fun handleQuantityResult(result: ProductQuantityResult) {
        when (result) {
            // Example: a NoChange result unsubscribes and switches to the
            // CUSTOM_PRODUCTS_CAROUSEL_ONE tab. The observer then still schedules runWithDelay, so
            // the subscription comes back 3000 ms later.
            ProductQuantityResult.ProductQuantityNoChange -> {
                carouselViewModel.unsubscribeFromQuantityUpdateEvent()
                (homeRouter as HomeFragment).selectTab(HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE)
            }

            is ProductQuantityResult.IncrementProductQuantityResult -> handleIncrementResult(result)
            is ProductQuantityResult.DecrementProductQuantityResult -> applyDecrementResult(result)
        }
    }

    private fun handleIncrementResult(state: ProductQuantityResult.IncrementProductQuantityResult) {
        // When adding to the cart is disabled, the toast is shown and the update is still applied.
        // The quantity-limit check runs only when adding is enabled.
        if (!state.isAddToCartEnabled) {
            Toast.makeText(
                context,
                DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast,
                Toast.LENGTH_SHORT
            ).show()
            applyIncrementUpdate(state)
        } else if (state.reachQuantityLimit) {
            showMaxQuantityReached(state)
        } else {
            applyIncrementUpdate(state)
        }
    }

    /**
     * Only a row that is attached and bound at carouselIndex is updated. If the row is off screen,
     * the as? cast yields null and nothing changes here.
     */
    private fun applyIncrementUpdate(state: ProductQuantityResult.IncrementProductQuantityResult) {
        (binding.recyclerView.findViewHolderForAdapterPosition(state.carouselIndex) as? CarouselViewHolder)?.updateItemQuantity(
            state.result,
            state.index,
            state.quantity
        )
    }

    /**
     * Reaching the limit updates the row through updateItemStatus instead of updateItemQuantity.
     */
    private fun showMaxQuantityReached(state: ProductQuantityResult.IncrementProductQuantityResult) {
        Toast.makeText(
            requireContext(),
            getString(DarkStoreStrings.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()

        (binding.recyclerView.findViewHolderForAdapterPosition(state.carouselIndex) as? CarouselViewHolder)?.updateItemStatus(
            state.result,
            state.index,
            state.quantity
        )
    }

    /**
     * Saves the outer list position, plus each nested rv_products state keyed by the row's outer
     * adapter position.
     */
    private fun saveRecyclerState() {
        recyclerViewState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        // Only attached children are visited, so rows scrolled off screen keep whatever entry they
        // had from an earlier save.
        for (i in 0 until binding.recyclerView.childCount) {
            val viewHolder = binding.recyclerView.getChildViewHolder(binding.recyclerView.getChildAt(i))
            val recyclerView: RecyclerView? =
                viewHolder?.itemView?.findViewById(ResourceIds.rv_products)
            recyclerView?.let {
                val layoutManagerState = it.layoutManager?.onSaveInstanceState()
                // A row that is still waiting for layout reports adapterPosition -1 and is stored
                // under that key.
                savedLayoutStates[viewHolder.adapterPosition] = layoutManagerState
            }
        }
    }

    private fun restoreRecyclerState() {
        // Any exception during restore is swallowed, leaving the scroll positions as they are.
        try {
            binding.recyclerView.layoutManager?.let {
                it.onRestoreInstanceState(recyclerViewState)
                // Posting defers the nested restore until after the outer list's restored layout
                // pass. The children read at that point are then the rows at the saved outer
                // position.
                binding.recyclerView.post {
                    restoreChildStates()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun restoreChildStates() {
        for (i in 0 until binding.recyclerView.childCount) {
            val viewHolder = binding.recyclerView.getChildViewHolder(binding.recyclerView.getChildAt(i))
            val recyclerView: RecyclerView? =
                viewHolder?.itemView?.findViewById(ResourceIds.rv_products)
            recyclerView?.let {
                // Returns null for a position that was never saved, and that null is passed on to
                // onRestoreInstanceState.
                val layoutManagerState = savedLayoutStates[viewHolder.adapterPosition]
                it.layoutManager?.onRestoreInstanceState(layoutManagerState)
            }
        }
    }

    /**
     * Decrement results also pass isFirstInsert and isExistsInLocal to the row, which increment
     * results do not carry.
     */
    private fun applyDecrementResult(state: ProductQuantityResult.DecrementProductQuantityResult) {
        (binding.recyclerView.findViewHolderForAdapterPosition(state.carouselIndex) as? CarouselViewHolder)?.updateItemDetails(
            state.result,
            state.index,
            state.quantity,
            state.isFirstInsert,
            state.isExistsInLocal
        )
    }

    private fun clearAdapter() {
        // Dropping the adapter lets it and its callbacks go before the view hierarchy is released.
        binding.recyclerView.adapter = null
    }
}
