/*
 * Shows one custom-products carousel inside a parent home fragment, drawing carousel states from a
 * view model that the parent owns and sending item taps and quantity changes back to it. Both view
 * models are scoped to the parent fragment, so other sections under the same parent get the same
 * instances. Loading starts from a retry callback registered with the home view model. Carousel
 * states arrive on carouselsStateFlow and quantity outcomes on selectedProductFlow, and both are
 * collected on the view lifecycle. During a plus or minus click the fragment stops listening for
 * quantity update events, and it listens again after it has handled the result.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.FragmentCustomProductsCarouselBinding
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.presentation.CustomProductsCarouselPresentationModule
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.CustomProductsCarouselViewModel
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.recyclerViewAdapter.CarouselAdapter
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.collectLifecycleFlow
import com.melrivo.darkstore.utils.enums.CarouselType

internal class CustomProductsCarouselOneFragment : Fragment() {
  private var _binding: FragmentCustomProductsCarouselBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
   * this getter throws.
   */
  private val binding: FragmentCustomProductsCarouselBinding get() = _binding!!

  private var homeRouter: HomeRouter? = null

  private lateinit var customProductsCarouselAdapter: CarouselAdapter

  /**
   * The owner is the parent fragment, so the instance outlives this fragment's view and is shared
   * with other children of the same parent.
   */
  private val viewModel: CustomProductsCarouselViewModel by viewModels(
    ownerProducer = {
      requireParentFragment()
    },
    factoryProducer = { CustomProductsCarouselPresentationModule.getViewModelFactory() },
  )

  /**
   * Also owned by the parent, but built without a custom factory.
   */
  private val homeViewModel: HomeViewModel2 by viewModels(
    ownerProducer = {
      requireParentFragment()
    },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Paired with the unsubscribe in onDestroy, so the subscription spans the whole fragment
    // lifetime and not just the view.
    viewModel.subscribeToQuantityUpdateEvent()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentCustomProductsCarouselBinding.inflate(inflater, container, false)
    // The parent must implement HomeRouter, or this cast throws. Later
    // casts to HomeFragment also require the parent to be a HomeFragment.
    homeRouter = parentFragment as HomeRouter
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    viewModel.unsubscribeFromQuantityUpdateEvent()
    // The view model is unsubscribed before the presentation module is cleared.
    CustomProductsCarouselPresentationModule.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter is detached first because clearAdapter reads binding, which throws once _binding
    // is null.
    clearAdapter()
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The carousels (shared with the other carousel section) load once the home knows the store.
    homeViewModel.addRetryCallback(::loadCarousels, showRetry = false)
    // Callbacks in order: product tap, plus, minus, section tap. Plus and minus stop quantity
    // updates before calling the view model, and observeCustomProductsCarouselEvents turns them
    // back on once a result arrives.
    customProductsCarouselAdapter = CarouselAdapter(
      { id ->
        viewModel.saveSelectedProduct(id)
        // The selection is saved before navigating, so the orders screen can read it.
        homeRouter?.openOrders()
      },
      { index, id, quantity ->
        viewModel.unsubscribeFromQuantityUpdateEvent()
        // The carousel index is left at its default value
        viewModel.handleIncrementOnPlusClick(productId = id, quantity = quantity, isFromVend = true)
      },
      { index, id, quantity ->
        viewModel.unsubscribeFromQuantityUpdateEvent()
        // The carousel index is left at its default value
        viewModel.handleDecrementOnMinusClick(productId = id, quantity = quantity, isFromVend = true)
      },
      { id ->
        homeViewModel.saveSection(
          CarouselType.CUSTOM_PRODUCTS_CAROUSEL,
          id,
        ) {
          // Navigation runs inside the completion lambda given to saveSection, so the profile
          // opens only if saveSection calls it.
          homeRouter?.openProfile()
        }
      },
    )
    binding.recyclerView.adapter = customProductsCarouselAdapter

    // Must come after the adapter is assigned, since renderCarouselState uses the lateinit adapter
    // and would throw otherwise.
    observeCustomProductsCarouselListState()
    observeCustomProductsCarouselEvents()
  }

  private fun loadCarousels() {
    viewModel.loadCustomProductsCarousels()
  }

  private fun observeCustomProductsCarouselEvents() {
    // Null results are skipped. A non-null result is handled first, then the selection is cleared,
    // and only then is the subscription turned back on.
    viewLifecycleOwner.collectLifecycleFlow(viewModel.selectedProductFlow) { productResult ->
      productResult?.run {
        handleProductQuantityResult(productResult)
        viewModel.clearSelection()
        viewModel.subscribeToQuantityUpdateEvent()
      }
    }
  }

  private fun observeCustomProductsCarouselListState() {
    viewLifecycleOwner.collectLifecycleFlow(viewModel.carouselsStateFlow) { carousels ->
      renderCarouselState(carousels)
    }
  }

  private fun renderCarouselState(carousels: CarouselState) {
    // Error shows placeholders, empty does nothing, success fills the adapter, and loading,
    // refreshing and no-data make the parent select this carousel's tab.
    when (carousels) {
      CarouselState.CarouselStateError -> {
        customProductsCarouselAdapter.showPlaceholders(true)
      }

      CarouselState.CarouselStateLoading -> {
        val homeFragment = homeRouter as HomeFragment
        homeFragment.selectTab(HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE)
      }

      CarouselState.CarouselStateRefreshing -> {
        // Refreshing registers the retry callback with showRetry true, while no-data registers it
        // with false.
        homeViewModel.addRetryCallback(viewModel::loadCustomProductsCarousels, showRetry = true)
        val homeFragment = homeRouter as HomeFragment
        homeFragment.selectTab(
          HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE,
        )
      }

      CarouselState.CarouselStateEmpty -> Unit

      CarouselState.CarouselStateNoData -> {
        homeViewModel.addRetryCallback(viewModel::loadCustomProductsCarousels, showRetry = false)
        val homeFragment = homeRouter as HomeFragment
        homeFragment.selectTab(
          HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE,
        )
      }

      is CarouselState.SuccessStateOneList -> {
        // The adapter always gets a one-element list of lists.
        customProductsCarouselAdapter.setCarousels(listOf(carousels.list))
      }

      is CarouselState.SuccessStateOtherLists -> {
        // Only firstList is shown here; the other lists in this state are not passed to this
        // carousel.
        customProductsCarouselAdapter.setCarousels(listOf(carousels.firstList))
      }
    }
  }

  private fun handleProductQuantityResult(productResult: ProductQuantityResult) {
    when (productResult) {
      ProductQuantityResult.ProductQuantityNoChange -> {
        // Trace: this unsubscribes, then the collector in observeCustomProductsCarouselEvents
        // calls clearSelection and subscribes again, so updates end up switched on.
        viewModel.unsubscribeFromQuantityUpdateEvent()
        val homeFragment = homeRouter as HomeFragment

        homeFragment.selectTab(
          HomeFragment.HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE,
        )
      }

      is ProductQuantityResult.IncrementProductQuantityResult -> {
        handleIncrementResult(productResult)
      }

      is ProductQuantityResult.DecrementProductQuantityResult -> {
        updateCarouselItemDetails(productResult)
      }
    }
  }

  private fun handleIncrementResult(result: ProductQuantityResult.IncrementProductQuantityResult) {
    // The closed-store check comes first, so a closed store shows the denied toast and updates the
    // item status even when the limit was also reached.
    if (result.isAddToCartEnabled.not()) {
      Toast.makeText(
        context,
        DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast,
        Toast.LENGTH_SHORT,
      ).show()
      updateCarouselItemStatus(result)
    } else if (result.reachQuantityLimit) {
      showMaxQuantityReached(result)
    } else {
      updateCarouselItemStatus(result)
    }
  }

  private fun updateCarouselItemDetails(result: ProductQuantityResult.DecrementProductQuantityResult) {
    // Unlike the increment path, a decrement also passes isFirstInsert and isExistsInLocal to the
    // adapter.
    customProductsCarouselAdapter.updateItemDetails(
      result.result,
      result.index,
      result.quantity,
      result.isFirstInsert,
      result.isExistsInLocal,
    )
  }

  private fun updateCarouselItemStatus(result: ProductQuantityResult.IncrementProductQuantityResult) {
    customProductsCarouselAdapter.updateItemStatus(
      result.result,
      result.index,
      result.quantity,
    )
  }

  private fun showMaxQuantityReached(result: ProductQuantityResult.IncrementProductQuantityResult) {
    Toast.makeText(
      requireContext(),
      getString(DarkStoreStrings.darkStore_max_quantity_reached),
      Toast.LENGTH_SHORT,
    ).show()
    // At the limit the adapter's item count is updated, not the item status as in the other
    // increment branches.
    customProductsCarouselAdapter.updateItemCount(
      result.result,
      result.index,
      result.quantity,
    )
  }

  private fun clearAdapter() {
    binding.recyclerView.adapter = null
  }
}
