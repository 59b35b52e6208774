/*
 * Runs the product search screen by passing typed keywords, item clicks, quantity changes and
 * reaching the end of the list to SearchViewModel, then redrawing from two flows it exposes. Each
 * SearchState from searchStateFlow goes to renderState, which shows one arrangement of header,
 * shimmer, placeholder, recent keywords, results list, paging footer and error view. Increment and
 * decrement results from productQuantityFlow update a single product row. Views, the products
 * adapter and the error view exist only from onCreateView and onViewCreated to onDestroyView, and
 * typing starts a search only while the fragment is resumed.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melrivo.darkstore.AppColors
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.ResourceIds
import com.melrivo.darkstore.customeView.ErrorView
import com.melrivo.darkstore.databinding.SearchFragmentBinding
import com.melrivo.darkstore.di.containers.modules.searchProducts.presentation.SearchProductsPresentationModule
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.SearchViewModel
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.ProductQuantityResult.DecrementProductQuantityResultPresenterModel
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.ProductQuantityResult.IncrementProductQuantityResultPresenterModel
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.RecentSearchKeywordPresenterModel
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.EmptySearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.ErrorSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.InitialSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.LoadMoreSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.LoadingSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.NoResultsSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.RetrySearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.SuccessRecentSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState.SuccessSearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter.ProductViewHolder
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter.ProductsAdapter
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter.RecentSearchesAdapter
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter.ShimmerAdapter
import com.melrivo.darkstore.utils.applyTopSafeArea
import com.melrivo.darkstore.utils.collectLifecycleFlow
import com.melrivo.darkstore.utils.hideKeyboard
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import com.melrivo.darkstore.utils.showKeyboard

internal class SearchFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, where it is set back to null so no
     * views are held afterwards.
     */
    private var binding: SearchFragmentBinding? = null
    /**
     * Assigned in setupAdapter from onViewCreated; the text watcher and the quantity handlers use
     * it, so they must not run before that.
     */
    private lateinit var searchRecyclerViewAdapter: ProductsAdapter

    /**
     * Throws NullPointerException whenever it is read while binding is null.
     */
    private val getBinding get() = binding!!

    private lateinit var errorLayout: ErrorView
    /**
     * Built by the factory held in SearchProductsPresentationModule, the same module that
     * onDestroy clears.
     */
    private val viewModel: SearchViewModel by viewModels {
        SearchProductsPresentationModule.searchProductsViewModelFactory
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
        // Each edit empties the current results, hides the paging footer and cancels
        // quantity-update events before the view model receives the keyword. The setText calls in
        // clearSearch and in a recent-keyword tap also pass through here while resumed.
        override fun afterTextChanged(keyword: Editable) {
            searchRecyclerViewAdapter.clear()
            getBinding.searchProgress.root.visibility = View.GONE
            viewModel.cancelQuantityUpdateSubscription()
            viewModel.handleEditTextFieldChanged(keyword.toString())
        }
    }

    /**
     * Shows the placeholder with the no-result texts, hides the shimmer and recent keywords, and
     * turns the cancel button back into a grey close icon.
     */
    private fun showNoResults() {
        with(getBinding) {
            searchShimmer.root.makeGone()
            recentSearches.root.makeGone()
            searchPlaceholder.root.makeVisible()
            searchPlaceholder.title.text = getString(DarkStoreStrings.darkStore_search_no_result_title)
            searchPlaceholder.message.text = getString(DarkStoreStrings.darkStore_search_no_result_message)

            header.cancelBtn.apply {
                setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, DrawableResources.ic_close, requireContext().theme))
                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), AppColors.greyscale_800))
            }
        }
    }

    /**
     * Replaces the content below the header with a shimmer list of 13 fake rows and turns the
     * cancel button into a brand-coloured progress icon. The cast requires that drawable to
     * inflate as an AnimatedVectorDrawable, otherwise it throws ClassCastException.
     */
    private fun showLoading() {
        with(getBinding) {
            recentSearches.root.makeGone()
            searchPlaceholder.root.makeGone()
            searchResultsList.makeGone()
            val shimmer = searchShimmer
            shimmer.root.makeVisible()
            shimmer.rvShimmer.adapter = ShimmerAdapter(13)
            header.cancelBtn.apply {
                setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, DrawableResources.ic_circular_progress_brand600, requireContext().theme))
                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), AppColors.brand_600_p))
                (drawable as AnimatedVectorDrawable).start()
            }.makeVisible()
        }
    }

    private fun showPlaceholder() {
        getBinding.recentSearches.root.makeGone()
        getBinding.searchPlaceholder.title.text = getString(DarkStoreStrings.darkStore_search_placeholder_title)
        getBinding.searchPlaceholder.message.text = getString(DarkStoreStrings.darkStore_search_placeholder_message)
        getBinding.searchPlaceholder.root.makeVisible()
    }

    /**
     * The keyboard opens only if the field actually took focus.
     */
    private fun focusSearchInput() {
        if (getBinding.header.tvSearch.requestFocus()) getBinding.header.tvSearch.showKeyboard()
    }

    /**
     * Footer under the results with the spinner shown and the end-of-list text hidden;
     * RetrySearchState leads here.
     */
    private fun showLoadingState() {
        val loading = getBinding.searchProgress

        loading.root.visibility = View.VISIBLE
        loading.grpProgress.visibility = View.VISIBLE
        loading.tvNoMoreResults.visibility = View.GONE
    }

    /**
     * Same footer with the end-of-list text instead of the spinner, reached when a success state
     * reports noMoreProducts.
     */
    private fun showContentState() {
        val loading = getBinding.searchProgress
        loading.root.visibility = View.VISIBLE
        loading.grpProgress.visibility = View.GONE
        loading.tvNoMoreResults.visibility = View.VISIBLE
    }

    /**
     * Shows recent keywords in place of results, creating a new RecentSearchesAdapter and layout
     * manager on each call. Tapping a keyword writes it into the search field, which fires
     * searchTextWatcher and so searches for it. The second callback deletes just that keyword.
     */
    private fun showSearchResults(data: List<RecentSearchKeywordPresenterModel>) {
        getBinding.searchResultsList.makeGone()
        getBinding.searchShimmer.root.makeGone()
        getBinding.searchPlaceholder.root.makeGone()
        getBinding.header.cancelBtn.makeGone()

        with(getBinding.recentSearches) {
            root.makeVisible()
            recentSearchesList.apply {
                adapter = RecentSearchesAdapter({
                    getBinding.header.tvSearch.setText(it)
                }, { viewModel.deleteSearchKeyword(it) }, data)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    private fun showSearchSuccess(success: SuccessSearchState) {
        // Subscribes again because every edit in searchTextWatcher cancels this subscription.
        viewModel.subscribeToQuantityUpdateEvent()
        with(getBinding) {
            searchShimmer.root.makeGone()
            header.cancelBtn.apply {
                setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, DrawableResources.ic_close, requireContext().theme))
                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), AppColors.greyscale_800))
            }.makeVisible()
            searchResultsList.makeVisible()
            // The spinner group is hidden in every case, but the end-of-list text appears only
            // when noMoreProducts is true.
            searchProgress.grpProgress.visibility = View.GONE
            searchRecyclerViewAdapter.updateProducts(success.products, success.currency)
            if (success.noMoreProducts) showContentState()
        }
    }

    /**
     * A row on screen is updated in place through its view holder. When the row is off screen,
     * findViewHolderForAdapterPosition returns null and the change goes to the adapter through
     * applyIncrement.
     */
    private fun updateCartItem(result: IncrementProductQuantityResultPresenterModel) {
        val viewHolder = getBinding.searchResultsList.findViewHolderForAdapterPosition(result.index)
        if (viewHolder is ProductViewHolder)
            viewHolder.onQuantityIncremented(result.result, result.quantity)
        else
            searchRecyclerViewAdapter.applyIncrement(result)
    }

    /**
     * Uses the same lookup as updateCartItem, but after the toast a visible row receives only the
     * returned quantity and not the success flag.
     */
    private fun showMaxQuantityReached(result: IncrementProductQuantityResultPresenterModel) {
        Toast.makeText(requireContext(), getString(DarkStoreStrings.darkStore_max_quantity_reached), Toast.LENGTH_SHORT).show()
        val viewHolder = getBinding.searchResultsList.findViewHolderForAdapterPosition(result.index)
        if (viewHolder is ProductViewHolder)
            viewHolder.updateQuantity(result.quantity)
        else
            searchRecyclerViewAdapter.applyIncrement(result)
    }


    /**
     * Hides the header, shimmer, results and footer so that only the error view remains, which
     * shows its generic error here.
     */
    private fun showNetworkError() {
        val searchHeader = getBinding.header
        val searchShimmer = getBinding.searchShimmer
        val searchResults = getBinding.searchResultsList
        val searchProgress = getBinding.searchProgress

        searchHeader.root.makeGone()
        searchShimmer.root.makeGone()
        searchResults.makeGone()
        searchProgress.root.makeGone()

        errorLayout.showGenericError()
    }

    /**
     * Same hiding as showNetworkError, but the error view shows its no-internet variant.
     */
    private fun showError() {
        val searchHeader = getBinding.header
        val searchShimmer = getBinding.searchShimmer
        val searchResults = getBinding.searchResultsList
        val searchProgress = getBinding.searchProgress

        searchHeader.root.makeGone()
        searchShimmer.root.makeGone()
        searchResults.makeGone()
        searchProgress.root.makeGone()

        errorLayout.showNoInternet()
    }

    private fun goToProductDetails() {
        findNavController().navigate(ResourceIds.action_global_product_details)
    }

    /**
     * While resumed, the empty text passes through searchTextWatcher, so the view model sees an
     * empty keyword before recent keywords reload.
     */
    private fun clearSearch() {
        getBinding.header.tvSearch.setText("")
        getBinding.searchResultsList.scrollToPosition(0)
        viewModel.loadRecentSearch()
    }

    private fun setupAdapter() {
        // Each handler reads the query from the field at click time, so clicks and increments
        // carry whatever text is typed at that moment. goToProductDetails is handed to the view
        // model as a callback, and navigation happens only if the view model invokes it.
        searchRecyclerViewAdapter = ProductsAdapter(
            /***** Handle Item Click Function******/
            {
                viewModel.handleItemClicked(getBinding.header.tvSearch.text.toString(), it, ::goToProductDetails)
            },
            /***** Handle Increment Click Action******/
            { productId, quantity ->
                viewModel.handleIncrementAction(productId, quantity, getBinding.header.tvSearch.text.toString())
            },
            /***** Handle Decrement Click Action******/
            { productId, quantity -> viewModel.handleDecrementAction(productId, quantity) },
        )
        with(getBinding.searchResultsList) {
            adapter = searchRecyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Mirrors updateCartItem for decrements, with applyDecrement used for rows that are off
     * screen.
     */
    private fun updateProductItem(result: DecrementProductQuantityResultPresenterModel) {
        val viewHolder = getBinding.searchResultsList.findViewHolderForAdapterPosition(result.index)
        if (viewHolder is ProductViewHolder)
            viewHolder.onQuantityDecremented(result.result, result.quantity)
        else
            searchRecyclerViewAdapter.applyDecrement(result)
        // Called after every decrement result handled here, as in handleCartUpdate.
        viewModel.clearProductQuantityState()
    }

    /**
     * Example: result=false with reachQuantityLimit=true shows the limit toast. result=false with
     * the limit not reached still goes to updateCartItem, which passes the false flag to the row.
     * The closed-store toast is checked separately and can appear along with either path.
     */
    private fun handleCartUpdate(result: IncrementProductQuantityResultPresenterModel) {
        if (result.result.not() && result.reachQuantityLimit) showMaxQuantityReached(result)
        else updateCartItem(result)

        if (result.isAddToCartEnabled.not())
            Toast.makeText(getBinding.root.context, DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast, Toast.LENGTH_SHORT).show()
        viewModel.clearProductQuantityState()
    }

    /**
     * Must run after the binding exists because it binds to the networkError include.
     */
    private fun setupErrorLayout() {
        errorLayout = ErrorView().apply {
            bind(getBinding.networkError)
            setRetryListener { retrySearch() }
        }
    }

    /**
     * Only the header is made visible again here; the content shown next depends on the state
     * emitted after loadSearchResultProducts.
     */
    private fun retrySearch() {
        errorLayout.hide()
        getBinding.header.root.makeVisible() // Restore the search header
        viewModel.loadSearchResultProducts()
    }

    /**
     * Each listed SearchState subtype leads to one show method. RetrySearchState also makes the
     * results list visible before showing the footer spinner, and any other subtype is ignored.
     */
    private fun renderState(state: SearchState) {
        when (state) {
            is InitialSearchState -> focusSearchInput()
            is LoadingSearchState -> showNoResults()
            is EmptySearchState -> showLoading()
            is RetrySearchState -> {
                getBinding.searchResultsList.makeVisible()
                showLoadingState()
            }

            is LoadMoreSearchState -> showPlaceholder()
            is SuccessRecentSearchState -> showSearchResults(state.data)
            is SuccessSearchState -> showSearchSuccess(state)
            is NoResultsSearchState -> showError()
            is ErrorSearchState -> showNetworkError()
            else -> Unit
        }
    }

    /**
     * Quantity results arrive apart from screen states and are collected against
     * viewLifecycleOwner, not the fragment itself.
     */
    private fun observeSearchScreenEvents() = viewLifecycleOwner.collectLifecycleFlow(viewModel.productQuantityFlow) { result ->
        when (result) {
            is DecrementProductQuantityResultPresenterModel -> updateProductItem(result)
            is IncrementProductQuantityResultPresenterModel -> handleCartUpdate(result)
            else -> Unit
        }
    }


    private fun observeSearchScreenState() = viewLifecycleOwner.collectLifecycleFlow(viewModel.searchStateFlow) { state -> renderState(state) }

    private fun setupClickListeners() {
        with(getBinding.header) {
            backBtn.setOnClickListener { findNavController().navigateUp() }
            cancelBtn.setOnClickListener { clearSearch() }
        }
    }

    /**
     * Enter on key-down only hides the keyboard and consumes the event, since searching is already
     * driven by the text watcher. The DialogInterface overload is not called by setOnKeyListener
     * and just returns false.
     */
    private fun setupKeyListener() {
        getBinding.header.tvSearch.setOnKeyListener(object : DialogInterface.OnKeyListener, View.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = false
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if ((event?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    getBinding.header.tvSearch.hideKeyboard()
                    return true
                }
                return false
            }
        })
    }

    private fun setupScrollListener() = getBinding.searchResultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Fires when the list cannot scroll further down and the scroll has come to rest, so
            // each settled drag or fling at the bottom asks for one more page. A short list that
            // fits on screen also triggers it when dragged and released.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.loadSearchResultProducts()
            }
        }
    })

    /**
     * Detaches adapters so the RecyclerViews stop referencing them when the view is destroyed.
     */
    private fun clearAdapters() {
        getBinding.searchResultsList.adapter = null
        getBinding.recentSearches.recentSearchesList.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle with this flag means the fragment is being recreated after onSaveInstanceState
        // ran, and in that case it navigates up instead of showing a restored search.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isReturningFromBackground")) {
            findNavController().navigateUp()
        }

        // These three calls run once per fragment instance, not once per view, so returning from
        // the back stack does not repeat them.
        viewModel.closeStore()
        viewModel.subscribeToQuantityUpdateEvent()
        viewModel.loadRecentSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before anything reads getBinding.
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return getBinding.root.also { it.applyTopSafeArea() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once per fragment instance, after the view has already been torn down.
        SearchProductsPresentationModule.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // errorLayout and the adapters are released before binding is nulled, because
        // clearAdapters reads through getBinding.
        errorLayout.clearBinding()
        clearAdapters()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The watcher is detached while paused, so text set or restored while not resumed does not
        // start a search.
        getBinding.header.tvSearch.removeTextChangedListener(searchTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // trackSearchDisplay runs on every resume, not only on the first display.
        viewModel.trackSearchDisplay()
        getBinding.header.tvSearch.addTextChangedListener(searchTextWatcher)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This flag is the one onCreate checks when the fragment is recreated.
        outState.putBoolean("isReturningFromBackground", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition is held until the parent's first pre-draw below.
        postponeEnterTransition()

        // setupAdapter and setupErrorLayout must run before the observers start, because rendered
        // states use searchRecyclerViewAdapter and errorLayout.
        setupAdapter()
        setupErrorLayout()
        setupScrollListener()
        // Calls deleteSearchKeyword with no argument, unlike the per-keyword delete in
        // showSearchResults.
        getBinding.recentSearches.eraseSearches.setOnClickListener { viewModel.deleteSearchKeyword() }
        setupClickListeners()
        setupKeyListener()

        (view.parent as? View)?.doOnPreDraw { startPostponedEnterTransition() }

        observeSearchScreenState()
        observeSearchScreenEvents()
    }
}
