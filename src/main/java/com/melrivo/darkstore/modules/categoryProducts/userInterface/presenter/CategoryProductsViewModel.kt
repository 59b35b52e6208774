/*
 * Presents one category's sub-categories and their products as a single flat list. It exposes a UI
 * state flow and a one-slot event flow for the view. loadSubCategoriesList fetches the data, and
 * handleFetchResult turns each result into a state. Quantity updates then rebuild the list, but
 * only while products are shown. Scroll, chip selection and position callbacks keep
 * selectedSubCategoryIndex in step with the events they emit. An event stays current until
 * clearEvent sets it back to null.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.calculateCategoryPositionUseCase.CalculateCategoryPositionUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.FetchSubCategoriesUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.FetchSubCategoriesUseCase.FetchSubCategoriesResult
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSubCategoryPositionUseCase.GetSubCategoryPositionUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.isRightTabSelectedUseCase.IsRightTabSelectedUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.ProductEvent
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.ScrollPositionEvent
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.SubCategorySelectedEvent
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.toDecrementQuantityResult
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.toIncrementQuantityResult
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.ProductListItem
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesProductsListUi
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState.EmptyState
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState.ErrorState
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState.LoadingState
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState.RetryState
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoriesUiState.SubCategoriesProducts
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoryPresentationModel
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.toSubCategoriesPresentationModel
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.toSubCategoryPresentationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryProductsViewModel(
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val calculateCategoryPositionUseCase: CalculateCategoryPositionUseCase,
    private val getSubCategoryPositionUseCase: GetSubCategoryPositionUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val fetchSubCategoriesUseCase: FetchSubCategoriesUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val isRightTabSelectedUseCase: IsRightTabSelectedUseCase
) : ViewModel() {

    /**
     * Holds at most one pending event, with null meaning none. As a StateFlow it keeps only the
     * latest value, so a new event replaces one the view has not read yet.
     */
    private val _events = MutableStateFlow<ProductEvent?>(null)
    val events = _events.asStateFlow()

    /**
     * Starts in LoadingState; it changes through the fetch callbacks and, once products are shown,
     * through quantity updates.
     */
    private val _state = MutableStateFlow<SubCategoriesUiState>(LoadingState)
    val state = _state.asStateFlow()

    /**
     * Cleared only on a successful fetch, so later loadSubCategoriesList calls do nothing. Empty,
     * Error and Failure results leave it true, so a retry fetches again.
     */
    private var shouldLoadSubCategories = true

    /**
     * Written by position callbacks, list scrolling and chip selection; getSelectedIndex reads it
     * synchronously.
     */
    private var selectedSubCategoryIndex = 0

    fun loadSubCategoriesList() {
        // Both conditions must hold; otherwise nothing is launched and the state is left as it is.
        if (shouldLoadSubCategories && isRightTabSelectedUseCase.isRightTabSelected()) {
            viewModelScope.launch {
                // While the fetch runs, the loading callback switches the state to EmptyState; the
                // result callback then replaces it via handleFetchResult.
                fetchSubCategoriesUseCase.invoke(notifyLoadSubCategoriesLoading = {
                    _state.update { EmptyState }
                },
                    notifyLoadSubCategoriesResult = { result ->
                        handleFetchResult(result)
                    })
            }
        }
    }

    /**
     * Maps Success to SubCategoriesProducts, Empty and Failure to RetryState, and Error to
     * ErrorState.
     */
    private fun handleFetchResult(result: FetchSubCategoriesResult) {
        when (result) {
            is FetchSubCategoriesResult.Success -> {
                shouldLoadSubCategories = false

                val subCategoryPresentationModel = result.data.toSubCategoriesPresentationModel()
                // Chip titles and the flattened header-and-product list are built from the same
                // presentation model, so both describe the same sub-categories.
                val subCategoriesProductsListUi = SubCategoriesProductsListUi(
                    subCategoryChipTitles = subCategoryPresentationModel.subCategoriesList,
                    subCategoryList = subCategoryPresentationModel.subCategories.flattenSubCategories()
                )

                _state.update { SubCategoriesProducts(subCategoriesProductsListUi) }
            }

            FetchSubCategoriesResult.Empty -> _state.update { RetryState }

            FetchSubCategoriesResult.Error -> _state.update { ErrorState }

            FetchSubCategoriesResult.Failure -> _state.update { RetryState }
        }
    }

    fun observeCategoryPosition() {
        // The callback may fire more than once; each time it stores the index and emits a
        // SubCategorySelectedEvent carrying that same value.
        getSubCategoryPositionUseCase.findSubCategoryPosition { scrollPosition ->
            selectedSubCategoryIndex = scrollPosition
            _events.update {
                SubCategorySelectedEvent(scrollPosition)
            }
        }
    }

    /**
     * Each call launches another collector, so it is meant to be called once per ViewModel. Each
     * emission replaces the flat list but keeps the existing chip titles.
     */
    fun subscribeToQuantityUpdateEvent() {
        viewModelScope.launch {
            observeQuantityUpdateUseCase.observeQuantityUpdates().collect { subCategories ->
                _state.update { currentState ->
                    if (currentState is SubCategoriesProducts) {
                        // The mapping and flattening run on the IO dispatcher inside update.
                        // update may run its lambda again if the state changes in the meantime, so
                        // this work can repeat.
                        withContext(Dispatchers.IO) {
                            val state = subCategories.map {
                                it.toSubCategoryPresentationModel()
                            }.flattenSubCategories()
                            SubCategoriesProducts(
                                currentState.subCategoriesProductsListUi.copy(
                                    subCategoryList = state
                                )
                            )
                        }
                    } else {
                        // Emissions that arrive while loading, empty, retrying or in error are
                        // dropped rather than stored.
                        currentState
                    }
                }
            }
        }
    }

    fun handleProductItemClicked(id: String, onProductClicked: () -> Unit) {
        viewModelScope.launch {
            setProductUseCase(id)
            // Runs only after setProductUseCase has finished, so the product is set before the
            // caller's click action, such as navigation, runs.
            onProductClicked()
        }
    }

    fun handleIncrementButtonClicked(id: String, quantityNumber: Int) {
        viewModelScope.launch {
            val result =
                incrementQuantityUseCase.execute(
                    id, quantityNumber
                ).toIncrementQuantityResult()
            // The use case result is converted into an event, and the view picks up the outcome
            // from events.
            _events.update { result }
        }
    }

    fun handleDecrementButtonClicked(id: String, quantityNumber: Int) {
        viewModelScope.launch {
            val result =
                decrementQuantityUseCase(id, quantityNumber).toDecrementQuantityResult()
            _events.update { result }
        }
    }

    /**
     * Returns the last stored chip index, which may lag behind an event still being computed.
     */
    fun getSelectedIndex(): Int {
        return selectedSubCategoryIndex
    }

    fun handleProductsListScroll(position: Int) {
        viewModelScope.launch {
            // Converts a product-list position into a chip index. The index is stored before the
            // event is emitted, so getSelectedIndex already matches when the view reacts.
            calculateCategoryPositionUseCase.getPositionInCategoriesList(position) { positionInCategoriesList ->
                selectedSubCategoryIndex = positionInCategoriesList
                _events.update { ScrollPositionEvent(positionInCategoriesList) }
            }
        }
    }

    fun handleSubCategorySelected(position: Int) {
        // Stored at once, before the asynchronous conversion, so getSelectedIndex reflects the
        // tapped chip even before the event arrives.
        selectedSubCategoryIndex = position
        viewModelScope.launch {
            // The emitted event carries the position in the product list returned by the use case,
            // not the chip index passed in.
            calculateCategoryPositionUseCase.getPositionInProductsList(position) { subCategoriesList ->
                _events.update { SubCategorySelectedEvent(subCategoriesList) }
            }
        }
    }

    fun clearEvent() {
        // The view must call this after handling an event; otherwise the same event stays current
        // and a newly attached collector will see it again.
        _events.update { null }
    }

    // Each sub-category header is followed by its products in a single flat list.
    private fun List<SubCategoryPresentationModel>.flattenSubCategories(): List<ProductListItem> {
        // For example, A with products a1 and a2, then B with b1, gives [A, a1, a2, B, b1]. A
        // sub-category with no products still adds its header, and an empty input gives an empty
        // list.
        return buildList {
            this@flattenSubCategories.forEach { subCategory ->
                add(subCategory)
                subCategory.productList.forEach { product ->
                    add(product)
                }
            }
        }
    }

}
