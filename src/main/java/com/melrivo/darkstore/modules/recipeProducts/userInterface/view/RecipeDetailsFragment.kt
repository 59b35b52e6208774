/*
 * Shows one recipe as a scrolling screen with a header image and title, a description that can be
 * collapsed or expanded, and a two-column grid of products with quantity controls. onCreate asks
 * the view model to load once per fragment instance. onViewCreated wires the views and starts two
 * collectors. uiState switches between the shimmer placeholder, the content and the error view,
 * and binds the recipe. productsStateFlow delivers cart events that patch single product cards,
 * switch the description mode or open an age-restriction prompt before adding every product. A
 * scroll listener fades the action bar in as the header leaves the screen.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.melrivo.darkstore.R
import com.melrivo.darkstore.customeView.ErrorView
import com.melrivo.darkstore.databinding.ImageMoreCardBinding
import com.melrivo.darkstore.databinding.RecipeDetailsFragmentBinding
import com.melrivo.darkstore.di.containers.modules.recipeDetails.presentation.RecipeDetailsPresentationContainer
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.RecipeDetailsViewModel
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.CartEvent
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.CartState
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.DecrementProductQuantityResult
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.IncrementProductQuantityResult
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.RecipeDetailsPresenterModel
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter.PlaceholderAdapter
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter.ProductAdapter
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter.ProductViewHolder
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter.SpacingItemDecoration
import com.melrivo.darkstore.utils.applyBottomSafeArea
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import com.melrivo.darkstore.utils.setDebouncedClickListener
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import kotlinx.coroutines.launch

internal class RecipeDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The collectors run under
     * viewLifecycleOwner with STARTED, so they stop before onDestroyView nulls it.
     */
    private var _binding: RecipeDetailsFragmentBinding? = null
    private val viewModel: RecipeDetailsViewModel by viewModels {
        RecipeDetailsPresentationContainer.provideViewModelFactory()
    }

    private lateinit var errorLayout: ErrorView
    private var adapter: ProductAdapter? = null

    /**
     * Throws if read outside the view's lifetime, so callbacks that can outlive the view must not
     * use it.
     */
    private val binding: RecipeDetailsFragmentBinding get() = _binding!!

    /**
     * The parameter is a dimension resource id, not pixels; getDimensionPixelSize converts it. The
     * seven-line cap must match the lineCount > 7 check in applyDescription, or the toggle could
     * appear with nothing hidden.
     */
    private fun setCollapsedDescriptionUi(topMarginPx: Int = R.dimen.spacing_minus_20x) {
        binding.recipeSection.apply {
            image.setImageResource(R.drawable.ic_arrow_down)
            name.apply {
                maxLines = 7
                ellipsize = TextUtils.TruncateAt.END
            }
            (layout.layoutParams as ViewGroup.MarginLayoutParams)
                .topMargin = resources.getDimensionPixelSize(topMarginPx)
        }
    }

    /**
     * Mirror of setCollapsedDescriptionUi: it lifts the line cap and ellipsis, flips the arrow,
     * and resets the margin to the given dimension resource.
     */
    private fun setFullDescriptionUi(topMarginPx: Int = R.dimen.spacing_0) {
        binding.recipeSection.apply {
            image.setImageResource(R.drawable.ic_arrow_up_b)
            name.apply {
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            }
            (layout.layoutParams as ViewGroup.MarginLayoutParams)
                .topMargin = resources.getDimensionPixelSize(topMarginPx)
        }
    }

    /**
     * The content is hidden after the error view is shown. Callers run manageLoadingState(false)
     * first, which makes the content visible, so this order leaves only the error visible.
     */
    private fun showNoInternetError() {
        errorLayout.showNoInternet()
        binding.content.setGone()
    }

    private fun showGenericError() {
        errorLayout.showGenericError()
        binding.content.setGone()
    }

    /**
     * The expand toggle (layout) is shown only when the full description runs past the seven lines
     * the collapsed mode allows. For example, a 9-line description shows it and a 5-line one hides
     * it.
     */
    private fun applyDescription(descBinding: ImageMoreCardBinding, data: RecipeDetailsPresenterModel) {
        descBinding.apply {
            shortDescription.apply {
                text = data.shortDescription
                visibility =
                    if (data.isShortDescriptionEmpty) View.GONE else View.VISIBLE
            }
            name.apply {
                text = data.description

                // The line count is only known once the text has been laid out.
                post {
                    // Reads descBinding captured at call time rather than the fragment's binding,
                    // so it does not go through the binding getter.
                    if (!data.isDescriptionEmpty && lineCount > 7) {
                        descBinding.layout.makeVisible()
                    } else {
                        descBinding.layout.makeGone()
                    }
                }
            }
        }
    }

    /**
     * The recipe name fills both the action-bar title and the recipe section's description field.
     */
    private fun bindRecipeHeader(header: RecipeDetailsFragmentBinding, recipe: RecipeDetailsPresenterModel) {
        header.apply {
            actionBar.headerTitle.text = recipe.name
            recipeSection.description.text = recipe.name

            // For secondary-banner recipes no image is loaded, so recipeImage keeps whatever it
            // showed before.
            if (!recipe.isSecondaryBanner) {
                Glide.with(this@RecipeDetailsFragment)
                    .load(recipe.image)
                    .placeholder(R.color.secondary_banners_place_holder)
                    .into(recipeImage)
            }
        }
    }

    /**
     * Runs on every SuccessState emission, so it must stay idempotent. Re-binding resets the
     * texts, re-measures the description and hands the adapter the full product list again.
     */
    private fun bindRecipeDetails(state: CartState.SuccessState) {
        val recipe = state.data

        binding.apply {
            content.setVisible()

            bindRecipeHeader(this, recipe)
            applyDescription(recipeSection, recipe)

            if (recipe.products.isNotEmpty()) {
                productsSection.root.makeVisible()
                // adapter is created in onViewCreated before the collectors start, so in practice
                // it is non-null here.
                adapter?.setProducts(recipe.products)
            } else {
                productsSection.root.makeGone()
            }
        }
    }

    /**
     * The shimmer and the content are always set to opposite visibilities. Error branches then
     * override the content with GONE.
     */
    private fun manageLoadingState(isLoading: Boolean) {
        binding.apply {
            shimmerLoading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            content.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }

    /**
     * Within [collapseStart, collapseEnd) the fade follows the scroll position exactly. Below the
     * range nothing happens. Past its end, a downward move snaps to the fully faded state, so a
     * fast fling that skips the range still ends fully opaque. Scrolling up while still past the
     * end leaves it unchanged.
     */
    private fun setupScrollEffect(targetAlphaRange: Pair<Int, Int>) {
        val (collapseStart, collapseEnd) = targetAlphaRange

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                when {
                    scrollY in collapseStart until collapseEnd ->
                        applyScrollFade(scrollY.toFloat())

                    oldScrollY < scrollY ->
                        applyScrollFade(collapseEnd.toFloat())
                }
            }
        )
    }

    // Fades the action bar in and lowers the back button's elevation as the header scrolls away.
    private fun applyScrollFade(scrollY: Float) {
        // The divisor uses the same spacing_50x dimension as the range end in onViewCreated, so
        // progress reaches 1 at collapseEnd.
        val maxCollapse = resources.getDimensionPixelSize(R.dimen.spacing_50x).toFloat()
        val maxElevation = resources.getDimensionPixelSize(R.dimen.spacing_8x).toFloat()
        // Example: if spacing_50x resolves to 200 px, scrollY 100 gives progress 0.5. That means
        // background alpha (0.5 × 255).toInt() = 127, a title alpha of 0.5, half the spacing_4x
        // elevation on the bar, and half of maxElevation on the back button.
        val progress = scrollY / maxCollapse

        binding.actionBar.apply {
            val alpha = (progress * 255).toInt()
            layout.setBackgroundColor(
                Color.argb(alpha, 255, 255, 255)
            )
            layout.elevation = layout.resources.getDimensionPixelSize(R.dimen.spacing_4x) * progress
            headerTitle.alpha = progress
            cvBack.elevation = maxElevation - (progress * maxElevation)
        }
    }

    private fun refreshRecipeItem(result: IncrementProductQuantityResult) {
        // findViewHolderForAdapterPosition returns null for positions without a laid-out holder. A
        // visible card is updated in place and an off-screen one goes through the adapter instead.
        val viewHolder = binding.productsSection.recycler.findViewHolderForAdapterPosition(result.index)
        if (viewHolder is ProductViewHolder) viewHolder.increment(result.result, result.quantity)
        else adapter?.applyIncrement(result)
    }

    /**
     * The toast is shown first, then the card is set to the reported quantity. The same
     * visible-or-adapter split as refreshRecipeItem applies.
     */
    private fun showMaxQuantityReached(result: IncrementProductQuantityResult) {
        Toast.makeText(requireContext(), getString(R.string.darkStore_max_quantity_reached), Toast.LENGTH_SHORT).show()
        val viewHolder = binding.productsSection.recycler.findViewHolderForAdapterPosition(result.index)
        if (viewHolder is ProductViewHolder) viewHolder.updateQuantity(result.quantity)
        else adapter?.applyIncrement(result)
    }

    /**
     * Decrement counterpart of refreshRecipeItem, with the same split between a visible holder and
     * the adapter.
     */
    private fun updateRecipeItem(result: DecrementProductQuantityResult) {
        val viewHolder = binding.productsSection.recycler.findViewHolderForAdapterPosition(result.index)
        if (viewHolder is ProductViewHolder) viewHolder.decrement(result.result, result.quantity)
        else adapter?.applyDecrement(result)
    }

    /**
     * Passed to the view model as a callback from card clicks, so navigation happens only when
     * handleCardClickAction invokes it.
     */
    private fun goToProductDetails() {
        findNavController().navigate(R.id.action_global_product_details)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whenever saved state exists, onSaveInstanceState has stored true, so any recreation from
        // saved state pops this screen. popBackStack does not return early, so the three calls
        // below still run.
        if (savedInstanceState?.getBoolean(KEY_IS_RETURNING_FROM_BACKGROUND) == true) {
            findNavController().popBackStack()
        }

        // These run in onCreate, once per fragment instance, not per view, so returning from the
        // back stack with a new view does not reload the recipe.
        viewModel.closeStore()
        viewModel.subscribeToQuantityUpdateEvent()
        viewModel.loadRecipeDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RecipeDetailsFragmentBinding.inflate(inflater, container, false)
        binding.root.applyBottomSafeArea()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arrow toggle only notifies the view model. The description mode changes later, when
        // a CartRefreshEvent or RetryEvent arrives.
        binding.recipeSection.image.setDebouncedClickListener { viewModel.toggleProductsView() }

        binding.actionBar.cvBack.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        // The range runs from spacing_0 to spacing_50x in pixels, matching maxCollapse in
        // applyScrollFade.
        setupScrollEffect(
            resources.getDimensionPixelSize(R.dimen.spacing_0) to resources.getDimensionPixelSize(R.dimen.spacing_50x)
        )

        binding.shimmerLoading.shimmerList.apply {
            adapter = PlaceholderAdapter(12)
            addItemDecoration(
                SpacingItemDecoration(
                    verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_6x),
                    horizontalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_2x)
                )
            )
        }

        // The retry hides the error before reloading, so the following state emissions decide what
        // is shown next.
        errorLayout = ErrorView().also {
            it.bind(binding.networkIssue)
            it.setRetryListener {
                errorLayout.hide()
                viewModel.loadRecipeDetails()
            }
        }

        // Created per view and nulled in onDestroyView, so a recreated view gets a fresh adapter
        // that is filled by the next SuccessState.
        adapter = ProductAdapter(
            onItemSelected = { viewModel.handleCardClickAction(it, ::goToProductDetails) },
            onIncrement = viewModel::handleIncrementAction,
            onDecrement = viewModel::handleDecrementAction
        )

        binding.productsSection.recycler.apply {
            // Two product cards per row.
            layoutManager = GridLayoutManager(this@RecipeDetailsFragment.context, 2)
            adapter = this@RecipeDetailsFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is CartState.SuccessState -> {
                            // handleOnResume is called on each success emission, before the
                            // loading state is cleared and the recipe is bound.
                            viewModel.handleOnResume()
                            manageLoadingState(isLoading = false)
                            bindRecipeDetails(state)
                        }
                        CartState.ErrorState -> {
                            manageLoadingState(isLoading = false)
                            showGenericError()
                        }
                        // IdleState is handled exactly like ErrorState and shows the generic
                        // error.
                        CartState.IdleState -> {
                            manageLoadingState(isLoading = false)
                            showGenericError()
                        }
                        // RetryState is the only state that shows the no-internet variant of the
                        // error view.
                        CartState.RetryState -> {
                            manageLoadingState(isLoading = false)
                            showNoInternetError()
                        }
                        CartState.LoadingState -> {
                            manageLoadingState(isLoading = true)
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value is skipped before resetProductsState, so nothing is reset for it.
                viewModel.productsStateFlow.collect { state ->
                    if (state == null) return@collect

                    when (state) {
                        is CartEvent.SuccessIncrement -> {
                            refreshRecipeItem(state.result)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        is CartEvent.MaxQuantity -> {
                            showMaxQuantityReached(state.result)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        is CartEvent.FailedIncrement -> {
                            // The denial toast is shown only when adding to the cart is disabled.
                            // The card is refreshed either way, so it reflects the quantity
                            // reported in the result.
                            if (state.result.isAddToCartEnabled.not())
                                Toast.makeText(
                                    context,
                                    R.string.darkStore_closed_add_to_cart_denied_toast,
                                    Toast.LENGTH_SHORT
                                ).show()
                            refreshRecipeItem(state.result)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        is CartEvent.SuccessDecrement -> {
                            updateRecipeItem(state.result)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        is CartEvent.FailedDecrement -> {
                            updateRecipeItem(state.result)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        is CartEvent.AddAllProducts -> {
                            // Each result is applied by position, so cards on screen update
                            // directly and the rest go through the adapter.
                            state.result.forEach(::refreshRecipeItem)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        is CartEvent.RemoveAllProducts -> {
                            state.result.forEach(::updateRecipeItem)
                            viewModel.handleAllProductsInCartEvent()
                        }
                        // CartRefreshEvent switches to the collapsed description and RetryEvent to
                        // the full one. Neither calls handleAllProductsInCartEvent.
                        CartEvent.CartRefreshEvent -> {
                            setCollapsedDescriptionUi()
                        }
                        CartEvent.RetryEvent -> {
                            setFullDescriptionUi()
                        }
                        CartEvent.LoadingEvent -> {
                            // Both buttons end in handleAddAllAction. The legal path first marks
                            // items with markEmptyItems, the other with markEmptyUnlockedItems.
                            binding.root.showAgeRestrictionIfNeeded(
                                0,
                                true,
                                onLegalButtonClick = {
                                    with(adapter) { this?.markEmptyItems() }
                                    viewModel.handleAddAllAction()
                                },
                                onIllegalButtonClick = {
                                    with(adapter) { this?.markEmptyUnlockedItems() }
                                    viewModel.handleAddAllAction()
                                }
                            )
                        }

                        // Runs the same steps as the prompt's legal button, without showing the
                        // prompt.
                        CartEvent.DismissEvent -> {
                            with(adapter) { this?.markEmptyItems() }
                            viewModel.handleAddAllAction()
                        }
                    }

                    // Runs after every non-null event, including the description and prompt
                    // branches.
                    viewModel.resetProductsState()
                }
            }
        }
    }

    /**
     * Clears the presentation container only when the fragment itself is destroyed, not on each
     * view teardown, so a view recreated on the same instance keeps its view model.
     */
    override fun onDestroy() {
        super.onDestroy()

        RecipeDetailsPresentationContainer.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        errorLayout.clearBinding()
        adapter = null
        // The recycler is detached from the adapter while _binding is still set, since the binding
        // getter would throw after the next line.
        binding.productsSection.recycler.adapter = null
        _binding = null
    }

    /**
     * Always stores true, so any restore from saved state triggers the pop in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_IS_RETURNING_FROM_BACKGROUND, true)
    }

    private companion object {
        const val KEY_IS_RETURNING_FROM_BACKGROUND = "isReturningFromBackground"
    }
}
