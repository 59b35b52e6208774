/*
 * Drives the category details screen by forwarding tab and category choices to use cases and
 * relaying index notifications to two screen callbacks. A category screen-view event is sent when
 * a category becomes selected. Screen selections are dropped until a notification enables them, so
 * observeSelectionEvents must run before selectCategory has any effect.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.toPresenterModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getCategoriesUseCase.GetCategoriesUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSelectedSubCategoryIndexUseCase.GetSelectedSubCategoryIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCurrentTabIndexUseCase.SetCurrentTabIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.trackCategoryInitUseCase.TrackCategoryInitUseCase
import kotlinx.coroutines.launch

class CategoriesDetailsViewModel(
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
    private val getCategoryIndexUseCase: GetSelectedSubCategoryIndexUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val trackCategoryInitUsesCase: TrackCategoryInitUseCase,
    private val setCurrentTabIndexUseCase: SetCurrentTabIndexUseCase,
    private val closeStoreUseCase: CloseStoreUseCase
) : ViewModel() {
    /**
     * Gate for selectCategory: it starts false, is set only by the notification callbacks and is
     * cleared by disableSelection.
     */
    private var selectionEnabled = false
    /**
     * Appended to on every loadCategoryNames call and never cleared, so loading twice lists each
     * name twice.
     */
    val categoryNames: MutableList<String> = ArrayList()

    fun closeStore() {
        closeStoreUseCase.setStoreClosed()
    }

    fun observeSelectionEvents(
        homeScreenRedirectionEvent: (Int) -> Unit,
        categorySelectedEvent: (Int) -> Unit
    ) {
        getCategoryIndexUseCase.notifySelectedIndex(
            { index ->
                homeScreenRedirectionEvent(index)
                // an index change from outside enables selection
                selectionEnabled = true
                // Only index 0 sends the screen-view event from a notification; other indices send
                // nothing here.
                if (index == 0) {
                    handleCategorySelected()
                }
            },
            { index ->
                categorySelectedEvent(index)
                // an index change from outside enables selection
                selectionEnabled = true
                if (index == 0) {
                    handleCategorySelected()
                }
            }
        )
    }

    fun selectCategory(index: Int) {
        // While the gate is off the index is neither saved nor tracked, so the tap is dropped.
        if (selectionEnabled) {
            setCategoryIndexUseCase.saveCategoryIndex(index)
            handleCategorySelected()
        }
    }

    private fun handleCategorySelected() {
        // Launched in viewModelScope, so tracking is cancelled once the view model is cleared.
        viewModelScope.launch {
            trackCategoryInitUsesCase()
        }
    }

    fun setCurrentTabIndex(index: Int) {
        setCurrentTabIndexUseCase.setTabIndex(index)
    }

    fun disableSelection() {
        selectionEnabled = false
    }

    fun loadCategoryNames() {
        // A null result from the use case adds nothing and leaves earlier names in place.
        val subCategories = getCategoriesUseCase.getCategories()?.map { it.toPresenterModel() }
        subCategories?.forEach { categoryNames.add(it.name) }
    }
}
