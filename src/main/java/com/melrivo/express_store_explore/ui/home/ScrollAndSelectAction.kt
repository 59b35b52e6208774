/*
 * Click action for a category that starts an animated scroll of the given list back to its first
 * item in the view model's scope, then selects the category.
 */
package com.melrivo.express_store_explore.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope

import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.ui.categories.CategoriesViewModel

import kotlinx.coroutines.launch

internal class ScrollAndSelectAction(
    private val model: CategoriesViewModel,
    private val category: CategoryModel,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // Bring the list back to its first item before switching category.
        model.viewModelScope.launch {
            listState.animateScrollToItem(0)
        }
        // This runs as soon as launch returns, so selection never waits for the scroll animation
        // to finish.
        model.selectCategory(category)
    }
}
