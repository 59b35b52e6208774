/*
 * Shows one product's details: the ViewModel comes from a factory held by
 * ProductDetailsFactoryHolder, and two flows drive the UI while the view is at least STARTED. The
 * state flow switches the screen between a loading shimmer, the product content and an error view.
 * The quantity flow carries the results of stepper actions back to the stepper. Stepper taps call
 * increment and decrement on the ViewModel, whose results come back on the quantity flow, and each
 * handled result is consumed with clearQuantityState. The binding exists only between onCreateView
 * and onDestroyView, and every helper reaches it through safeBinding.
 */
package com.melrivo.darkstore.modules.productDetails.userInterface.view

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.customeView.ErrorView
import com.melrivo.darkstore.databinding.ProductDetailsBinding
import com.melrivo.darkstore.databinding.ProductDetailsFragmentBinding
import com.melrivo.darkstore.di.containers.modules.productDetails.presentation.ProductDetailsFactoryHolder
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.ProductDetailsViewModel
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.adapter.ProductImageAdapter
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.ProductDetailsState
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.ProductQuantityUpdateResult
import com.melrivo.darkstore.modules.similarProducts.userInterface.view.SimilarProductsFragment
import com.melrivo.darkstore.utils.applyTopSafeArea
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlinx.coroutines.launch

class ProductDetailsFragment: Fragment() {
    /**
     * Created on first access, which is the closeStore call in onCreate, so the factory must
     * already be in ProductDetailsFactoryHolder by then; onDestroy clears that holder afterwards.
     */
    private val viewModel: ProductDetailsViewModel by lazy{
        ViewModelProvider(
            this,ProductDetailsFactoryHolder.getViewModelFactory()
        ).get(ProductDetailsViewModel::class.java)
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive while it sits on the back stack.
     */
    private var binding: ProductDetailsFragmentBinding? = null
    private var errorStateHandler: ErrorView? = null
    private var imagesAdapter: ProductImageAdapter? = null

    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window, for
     * example from a callback that runs after the view is gone.
     */
    private val safeBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leave this screen when it is restored with the "returning from background" flag set.
        if (savedInstanceState?.getBoolean("isReturningFromBackground") == true) {
            findNavController().navigateUp()
        }
        // Runs on every creation, including recreation, before any view exists; the subscription
        // that follows feeds viewModel.quantity, which observeScreenEvents collects once the view
        // is created.
        viewModel.closeStore()
        viewModel.subscribeToQuantityUpdateEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProductDetailsFragmentBinding.inflate(inflater,container,false)
        safeBinding.root.applyTopSafeArea()
        return safeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(safeBinding){
            imgClose.setOnClickListener {
                findNavController().navigateUp()
            }
            // The arrow only asks the ViewModel to toggle; the text is actually collapsed or
            // expanded when an Idle or Cancelled result comes back on the quantity flow.
            this.productDetails.descriptionSection.arrow.setOnClickListener {
                viewModel.toggleQuantityVisibility()
            }
        }
        // The error view is set up before the observers start, so errorStateHandler is non-null
        // when the first collected state calls showError or showErrorWithRetry; otherwise the safe
        // call there would skip the message.
        setupErrorView()
        observeProductDetailsState()
        observeScreenEvents()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so each return to the screen starts a
        // fresh load and a fresh SuccessState render.
        viewModel.loadProductDetails()
        // Similar products load together with the product details.
        safeBinding.productDetails.similarProducts.getFragment<SimilarProductsFragment>().refreshProducts()
    }


    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs after onDestroyView, so only the ViewModel and the factory holder are
        // touched here and not the binding.
        viewModel.removeProduct()
        ProductDetailsFactoryHolder.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imagesAdapter = null
        // The pager's adapter is cleared before the binding is dropped, so the old pager no longer
        // references the adapter.
        safeBinding.productDetails.galleryPager.adapter = null
        errorStateHandler = null
        binding = null
    }


    /**
     * Sets up the image gallery and shows the Tab layout dot indicators only when
     * [isDotIndicatorVisible] is true. Also handles the TabLayout to ViewPager synchronization.
     *
     * @param images The product gallery images.
     */
    private fun ProductDetailsBinding.showImages(
        isDotIndicatorVisible : Boolean,
        images: List<String>
    ) {
        // A new adapter replaces the previous one on each SuccessState; setupWithViewPager with
        // autoRefresh true keeps the tab dots matched to the adapter's pages.
        imagesAdapter = ProductImageAdapter(images)
        galleryPager.adapter = imagesAdapter
        if (isDotIndicatorVisible) {
            tlProductImages.setupWithViewPager(galleryPager, true)
        }
        else {
            tlProductImages.makeGone()
        }
    }

    //show loading shimmer and hide product details
    private fun showLoading() {
        with(safeBinding) {
            // Each of the four render helpers sets all three containers, so only one is visible
            // whatever the previous state was.
            shimmerScreen.root.visibility = View.VISIBLE
            productDetails.root.visibility = View.GONE
            incErrorView.root.visibility = View.GONE
        }
    }

    //show loaded product details
    private fun showContent(state: ProductDetailsState.SuccessState) {
        val product = state.data
        with(safeBinding) {
            shimmerScreen.root.visibility = View.GONE
            incErrorView.root.visibility = View.GONE
            product.also {
                productDetails.root.visibility = View.VISIBLE
                productDetails.name.text = it.name
                productDetails.productStockSection.stepper.also { stepper ->
                    if (it.isProductExist) {
                        // disable() records that the stepper is showing; refreshQuantity reads
                        // isEnabled and animates the add button back in only while it is false,
                        // then calls enable().
                        stepper.animateToStepper(it.localQuantity)
                        viewModel.disable()
                    }
                }
                productDetails.descriptionSection.description.also { description ->
                    if (it.isDescriptionEmpty) {
                        productDetails.descriptionSection.root.makeGone()
                    } else {
                        description.text = it.effectiveDescription
                        // post defers the check until after layout, because lineCount is still 0
                        // before the TextView has been measured; a three-line description keeps
                        // the arrow, a one-line one makes it INVISIBLE, which keeps its space.
                        description.post {
                            // Hide the expand arrow when the description fits in two lines
                            if (description.lineCount <= 2) {
                                productDetails.descriptionSection.arrow.setVisibility(View.INVISIBLE)
                            }
                        }
                    }
                }
                productDetails.showImages(it.isDotIndicatorVisible, it.allImages)
                productDetails.showPriceAndOffer(
                    it.isAvailable,
                    it.price,
                    it.hasOffer,
                    it.originalPrice,
                    it.offerPercent
                )

                // The handlers capture it, the product of this SuccessState, so isAddToCartEnabled
                // and isAgeRestrictedProduct come from the last rendered state; each new
                // SuccessState reassigns all three handlers.
                productDetails.productStockSection.stepper.also { stepper ->
                    stepper.onAddButtonClicked = {
                        if (it.isAddToCartEnabled) {
                            // The loading state and the increment are passed as a callback instead
                            // of being run directly, so showAgeRestrictionIfNeeded decides whether
                            // and when they happen.
                            stepper.showAgeRestrictionIfNeeded(0, it.isAgeRestrictedProduct, {
                                stepper.setLoadingState(true)
                                viewModel.handleIncrementAction()
                            })

                        } else {
                            Toast.makeText(
                                stepper.context,
                                DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    stepper.onPlusButtonClicked = {
                        if (it.isAddToCartEnabled) {
                            stepper.setLoadingState(false)
                            viewModel.handleIncrementAction()

                        } else {
                            Toast.makeText(
                                stepper.context,
                                DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Unlike add and plus, minus has no isAddToCartEnabled check, so decrementing
                    // still goes to the ViewModel when adding is denied.
                    stepper.onMinusButtonClicked = {
                        stepper.resetQuantityView()
                        viewModel.handleDecrementAction()
                    }
                }
            }

        }
    }

    // Observes the product details state and updates the UI accordingly.
    private fun observeProductDetailsState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and restarts when it is
                // started again, so no views are updated while the screen is stopped.
                viewModel.state.collect { state ->
                    when (state) {
                        is ProductDetailsState.ErrorState -> Unit // ignore

                        is ProductDetailsState.EmptyState -> showLoading()
                        is ProductDetailsState.SuccessState -> showContent(state)
                        is ProductDetailsState.InitialState -> showError()
                        is ProductDetailsState.RetryState, is ProductDetailsState.LoadingState -> showErrorWithRetry()
                    }
                }

            }
        }
    }


    /**
     * Configures the visibility of pricing components and out-of-stock status.
     * Displays the discounted price and original strikethrough price if applicable.
     */
    private fun ProductDetailsBinding.showPriceAndOffer(
        isAvailable: Boolean,
        price: String,
        hasOffer: Boolean,
        originalPrice : String,
        offerPercent: String
    ) {
        // An unavailable product shows only the out-of-stock label, and the whole stock section,
        // stepper included, is hidden, so no quantity action can be started.
        if (!isAvailable) {
            tvOutOfStock.makeVisible()
            this.productStockSection.root.makeGone()
        } else {
            tvOutOfStock.makeGone()
            this.productStockSection.also { productPrice ->
                productPrice.root.makeVisible()
                productPrice.finalPrice.text = price

                if (hasOffer) {
                    productPrice.grpOffer.makeVisible()
                    // OR-ing adds strike-through and keeps whatever paint flags the view already
                    // has.
                    productPrice.price.paintFlags =
                        productPrice.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    productPrice.price.text = originalPrice
                    // offerPercent fills the placeholder of the darkStore_offer_percent format,
                    // and then the percent-symbol string is appended, so "15" shows as the
                    // formatted text followed by that symbol.
                    productPrice.percentage.text = String.format(
                        getString(DarkStoreStrings.darkStore_offer_percent),
                        offerPercent
                    ) + requireContext().getString(DarkStoreStrings.darkStore_percent_symbol)
                }

            }
        }
    }

    //show the error view with the no internet state
    private fun showError() {
        with(safeBinding) {
            shimmerScreen.root.visibility = View.GONE
            productDetails.root.visibility = View.GONE
            incErrorView.root.visibility = View.VISIBLE
            // errorStateHandler is set in onViewCreated by setupErrorView and cleared in
            // onDestroyView, the same window in which this helper can run.
            errorStateHandler?.showNoInternet()
        }
    }


    //show the error view with the generic error state
    private fun showErrorWithRetry() {
        with(safeBinding) {
            shimmerScreen.root.visibility = View.GONE
            productDetails.root.visibility = View.GONE
            incErrorView.root.visibility = View.VISIBLE
            errorStateHandler?.showGenericError()
        }
    }

    /**
     * Listens for quantity update results and description toggle events.
     */
    private fun observeScreenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.quantity.collect { event ->
                    if (event != null) {
                        when (event) {
                            is ProductQuantityUpdateResult.IncrementProductQuantityResult -> handleAddToCart(event)
                            is ProductQuantityUpdateResult.DecrementProductQuantityResult -> updateQuantity(
                                event
                            )
                            is ProductQuantityUpdateResult.Idle -> collapseDescription()
                            is ProductQuantityUpdateResult.Cancelled -> expandDescription()
                            is ProductQuantityUpdateResult.SuccessUpdate -> refreshQuantity(event)
                        }
                        viewModel.clearQuantityState()

                    }

                }
            }
        }
    }

    private fun handleAddToCart(
        event: ProductQuantityUpdateResult.IncrementProductQuantityResult,
    ) {
        // The order of the checks matters: success wins first, then a refusal at the maximum, else
        // the stepper is restored from isInCart; for example result false, isMaxQuantityReached
        // true and quantity "5" leads to showMaxQuantityReached("5").
        when {
            event.result -> setStepperQuantityAndLimit(event.isFirstIncrement,event.quantity)
            event.isMaxQuantityReached -> showMaxQuantityReached(event.quantity)
            else -> updateQuantityStepper(event.isInCart, event.quantity)
        }
    }


    /**
     * Reached for an increment that neither succeeded nor hit the maximum: an item in the cart
     * gets its quantity view back with the given quantity, otherwise the plain add-to-cart state
     * returns.
     */
    private fun updateQuantityStepper(isInCart: Boolean, quantity: String) {
        if (isInCart) {
            safeBinding.productDetails.productStockSection.stepper.also { stepper ->
                stepper.showPrimaryLoading()
                stepper.hideQuantityState()
                stepper.setQuantity(quantity)
            }
        }
        else {
            safeBinding.productDetails.productStockSection.stepper.showAddToCartState()
        }
    }



    // Collapses the description text view to its default state with an down arrow icon.
    private fun collapseDescription() {
        safeBinding.productDetails.descriptionSection.also {
            it.arrow.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    DrawableResources.ic_arrow_chevron_down,
                    null
                )
            )
            // Two lines matches the threshold in showContent, which hides the arrow when the whole
            // description fits in two lines.
            it.description.maxLines = 2
            it.description.ellipsize = TextUtils.TruncateAt.END
        }
    }

    // Expands the description text view to show the full content with an up arrow icon.
    private fun expandDescription() {
        safeBinding.productDetails.descriptionSection.also {
            it.arrow.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    DrawableResources.ic_arrow_chevron_up,
                    null
                )
            )
            // Int.MAX_VALUE removes the line limit, and a null ellipsize drops the trailing
            // ellipsis that the collapsed state set.
            it.description.maxLines = Int.MAX_VALUE
            it.description.ellipsize = null
        }
    }

    private fun updateQuantity(event: ProductQuantityUpdateResult.DecrementProductQuantityResult) {
        safeBinding.productDetails.productStockSection.stepper.also { stepper ->
            stepper.showPrimaryLoading()
            stepper.hideQuantityState()
            // On a failed decrement only the loading and quantity-state visuals are reset, and the
            // shown number stays. When the decrement leaves the product out of the cart, the add
            // button returns and enable() reverses the disable() from showContent or
            // setStepperQuantityAndLimit.
            if (event.result) {
                stepper.setQuantity(event.quantity)
                if (!event.isInCart) {
                    stepper.animateAddButtonIn()
                    viewModel.enable()
                }
            }
        }
    }

    private fun refreshQuantity(event: ProductQuantityUpdateResult.SuccessUpdate) {
        safeBinding.productDetails.productStockSection.stepper.also { stepper ->
            val product = event.data
            stepper.setQuantity(product.localQuantity)
            // Both conditions must hold: the product no longer exists and the ViewModel is not yet
            // enabled. If updateQuantity has already re-enabled it, the add button is not animated
            // in a second time.
            if(!product.isProductExist && !viewModel.isEnabled){
                stepper.animateAddButtonIn()
                viewModel.enable()
            }
        }
    }

    /**
     * Updates the stepper after a successful increment.
     * - First increment: shows the add to cart state and animates to the stepper.
     * - Otherwise: shows the primary loading state and sets the new quantity.
     */
    private fun setStepperQuantityAndLimit(isFirstIncrement: Boolean, quantity: String) {
        safeBinding.productDetails.productStockSection.stepper.also { stepper ->
            stepper.hideQuantityState()
            // A first increment swaps the add button for the stepper by animating to the new
            // quantity and calls disable(); later increments only update the number.
            if (isFirstIncrement){
                stepper.showAddToCartState()
                stepper.animateToStepper(quantity)
                viewModel.disable()
            }
            else {
                stepper.showPrimaryLoading()
                stepper.setQuantity(quantity)
            }
        }
    }

    /**
     * Handles an increment that was refused because the maximum quantity was reached:
     * shows the given `quantity` on the stepper and a Toast telling the user so.
     *
     * @param quantity the quantity displayed on the stepper.
     */
    private fun showMaxQuantityReached(quantity: String) {
        safeBinding.productDetails.productStockSection.stepper.also { stepper ->
            stepper.hideQuantityState()
            stepper.showPrimaryLoading()
            stepper.setQuantity(quantity)
        }
        Toast.makeText(
            requireContext(),
            getString(DarkStoreStrings.darkStore_max_quantity_reached),
            Toast.LENGTH_SHORT
        ).show()
    }

    /** Binds the [ErrorView] to the error layout and registers a retry listener that
     *  hides it, reloads the product details and refreshes the similar products.
     */
    private fun setupErrorView() {
        // A fresh ErrorView is bound to the current view's include on each onViewCreated; its
        // retry listener reads safeBinding at click time, so it relies on the view still existing
        // when tapped.
        errorStateHandler = ErrorView().apply {
            bind(safeBinding.incErrorView)
            setRetryListener {
                hide()
                viewModel.loadProductDetails()
                safeBinding.productDetails.similarProducts.getFragment<SimilarProductsFragment>()
                    .refreshProducts()
            }
        }
    }
}
