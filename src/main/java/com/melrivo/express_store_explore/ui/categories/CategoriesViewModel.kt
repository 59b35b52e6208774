/*
 * Bridges the categories screen to the shared ExploreState: selection and preview calls are
 * written straight into that state, and the selected category and the categories resource are read
 * back from its flows as LiveData. Selection by id is the one asynchronous path, since it waits
 * for the category list to load first.
 */
package com.melrivo.express_store_explore.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_store_explore.domain.ExploreState
import com.melrivo.express_store_explore.domain.models.CategoryModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CategoriesViewModel(
  private val state: ExploreState,
  private val melrivoDarkStoreInteractor: DarkStoreInteractor
) : ViewModel() {

  fun clearCategory() {
    // Only the preview is reset; the selected category stays as it was.
    state.setPreviewCategory(null)
  }

  fun selectCategory(category: CategoryModel) {
    state.setSelectedCategory(category)
  }

  // Waits for the first successful categories load, then selects the one with the given id
  fun selectCategoryById(categoryId: String) {
    viewModelScope.launch {
      // filterIsInstance skips any resource that is not a Success, and first() suspends until one
      // arrives, so without a successful load the coroutine waits until viewModelScope is
      // cancelled.
      val categoriesResource = state.categoriesFlow.filterIsInstance<Resource.Success<List<CategoryModel>>>().first()

      val category = categoriesResource.data.find {
        it.id == categoryId
      }
      // If no loaded category has the id, nothing is selected and the earlier selection remains.
      category?.let {
        state.setSelectedCategory(it)
      }
    }
  }

  fun previewCategory(category: CategoryModel) {
    state.setPreviewCategory(category)
  }

  /**
   * asLiveData collects the flow in viewModelScope's context only while an observer is active.
   */
  val selectedCategory: LiveData<CategoryModel?> = state.selectedCategoryFlow.asLiveData(context = viewModelScope.coroutineContext)
  val categories: LiveData<Resource<List<CategoryModel>>> = state.categoriesFlow.asLiveData(context = viewModelScope.coroutineContext)
}
