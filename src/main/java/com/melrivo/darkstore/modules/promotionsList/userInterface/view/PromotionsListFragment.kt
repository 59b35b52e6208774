/*
 * Shows a promotions carousel inside a parent home screen. It forwards product taps and plus/minus
 * clicks to PromotionsViewModel, and draws that model's state and one-off messages into
 * productsList. The view model is built from PromotionsListPresentationContainer's factory, and
 * the container is cleared when the fragment is destroyed. HomeViewModel2 is scoped to the parent
 * fragment, so this section and the home share one instance. While the view is at least STARTED,
 * one coroutine collects the state flow and another collects the message flow. On failure, the
 * section hands its loader to the home as a retry callback and hides itself.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.view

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
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.PromotionsFragmentBinding
import com.melrivo.darkstore.di.containers.modules.promotionsList.presentation.PromotionsListPresentationContainer
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.PromotionsViewModel
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model.PromotionsListState
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model.PromotionsScreenEvent
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.utils.makeGone
import kotlinx.coroutines.launch

class PromotionsListFragment : Fragment() {
   /**
    * Non-null only between onCreateView and onDestroyView; getBinding fails outside that window.
    */
   private var binding: PromotionsFragmentBinding? = null
   
   /**
    * The parent fragment, cast in onCreateView; navigation goes through it with a null-safe call.
    */
   private var homeInteractions: HomeRouter? = null
   
   /**
    * Scoped to this fragment and created lazily; the first access is in onCreate.
    */
   private val promotionsViewModel: PromotionsViewModel by viewModels {
      PromotionsListPresentationContainer.getViewModelFactory()
   }
   
   // Shared with the parent home screen
   private val homeViewModel: HomeViewModel2 by viewModels(ownerProducer = {
      requireParentFragment()
   })
   
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // onCreate runs once per fragment instance, so this subscription is not repeated when the
      // view is rebuilt.
      promotionsViewModel.subscribeToQuantityUpdateEvent()
   }
   
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = PromotionsFragmentBinding.inflate(inflater, container, false)
      // Throws ClassCastException if this fragment is not hosted by a parent fragment that
      // implements HomeRouter.
      homeInteractions = parentFragment as HomeRouter
      return getBinding().root
   }
   
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The section asks the home to load it once the store is known (the home runs it then).
      homeViewModel.addRetryCallback(::loadPromotions, showRetry = false)
      setupRecyclerView()
      observePromotionsListState()
      observeScreenEvents()
   }

   override fun onDestroy() {
      super.onDestroy()
      // onDestroy fires only when the fragment itself goes away, so the container outlives view
      // recreation.
      PromotionsListPresentationContainer.clear()
   }
   
   override fun onDestroyView() {
      super.onDestroyView()
      // Drops the view hierarchy reference once the view is gone.
      binding = null
   }
   
   private fun setupRecyclerView() {
      // The three lambdas handle product tap, plus and minus. A tap records the product in the
      // view model before asking the home to open its details.
      getBinding().productsList.setRecyclerViewAdapter(
         { productId ->
            promotionsViewModel.handleProductSelected(productId)
            homeInteractions?.gotoProductDetails()
         },
         { productId, quantity ->
            promotionsViewModel.handleIncrementOnPlusClick(productId, quantity)
         },
         { productId, quantity ->
            promotionsViewModel.handleDecrementOnMinusClick(productId, quantity)
         }
      )
   }
   
   private fun observePromotionsListState() {
      viewLifecycleOwner.lifecycleScope.launch {
         // Collection is cancelled when the view drops below STARTED and starts again each time it
         // returns.
         repeatOnLifecycle(Lifecycle.State.STARTED) {
            promotionsViewModel.state.collect { handleState(it) }
         }
      }
   }
   
   private fun observeScreenEvents() {
      viewLifecycleOwner.lifecycleScope.launch {
         repeatOnLifecycle(Lifecycle.State.STARTED) {
            promotionsViewModel.messages.collect { message ->
               message?.let { event ->
                  when (event) {
                     is PromotionsListState.IncrementProductQuantityResult -> {
                        // Only a failed result with the limit reached shows the error. For
                        // example, result=false with reachQuantityLimit=true shows a toast, while
                        // result=true with reachQuantityLimit=true still goes to applyUpdate.
                        when {
                           event.result -> applyUpdate(event)
                           event.reachQuantityLimit -> showMaxQuantityError(event)
                           else -> applyUpdate(event)
                        }
                     }
                     
                     is PromotionsListState.DecrementProductQuantityResult -> {
                        // All five fields of the decrement result are passed straight to the list.
                        getBinding().productsList.setProductSelected(
                           event.result,
                           event.index,
                           event.quantity,
                           event.isFirstInsert,
                           event.isExistsInLocal
                        )
                     }
                  }
                  // Runs after either branch, for every non-null message.
                  promotionsViewModel.clearMessage()
               }
            }
         }
      }
   }
   
   private fun applyUpdate(update: PromotionsListState.IncrementProductQuantityResult) {
      getBinding().productsList.setProductLoading(update.result, update.index, update.quantity)
   }
   
   private fun showMaxQuantityError(update: PromotionsListState.IncrementProductQuantityResult) {
      Toast.makeText(
         requireContext(),
         getString(R.string.darkStore_max_quantity_reached), Toast.LENGTH_SHORT
      ).show()
      // After the toast, the list is set to the quantity carried by the result.
      getBinding().productsList.setProductQuantity(update.result, update.index, update.quantity)
   }
   
   private fun handleState(event: PromotionsScreenEvent) {
      when (event) {
         is PromotionsScreenEvent.SuccessState -> {
            // Inside with, this is the loaded data, which showProducts receives below.
            with(event.data) {
               getBinding().productsList.also {
                  it.setTitle(getString(R.string.darkStore_promotions))
                  it.setShowAll {
                     // Navigation sits in the block handed to saveSection, so it happens only when
                     // saveSection runs that block.
                     homeViewModel.saveSection(CarouselType.PROMOTIONS) {
                        homeInteractions?.gotoPromotionsList()
                     }
                  }
                  it.showProducts(this)
               }
            }
         }
         
         is PromotionsScreenEvent.ErrorState -> {
            // An error registers the view model's loader with showRetry false; a lost connection
            // uses true. Both cases hide the whole section.
            homeViewModel.addRetryCallback(promotionsViewModel::loadPromotions, false)
            getBinding().root.makeGone()
         }
         
         is PromotionsScreenEvent.NoConnectionState -> {
            homeViewModel.addRetryCallback(promotionsViewModel::loadPromotions, true)
            getBinding().root.makeGone()
         }
         
         is PromotionsScreenEvent.EmptyState -> {
            // Set while the promotions load; an empty result hides the section like a failure.
            getBinding().productsList.showLoading()
         }
      }
   }
   
   /**
    * Throws NullPointerException if called before onCreateView or after onDestroyView.
    */
   private fun getBinding(): PromotionsFragmentBinding = binding!!
   
   /**
    * Wrapper registered at view creation; it makes the same call as the failure paths.
    */
   private fun loadPromotions() {
      promotionsViewModel.loadPromotions()
   }
}
