/*
 * Binds a category to a click callback, so invoking it with no arguments passes that category's id
 * to the callback.
 */
package com.melrivo.express_store_details.ui.store_details.list

import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel

class CategoryClickLambda(
    private val onClick: (String) -> Unit,
    private val category: CategoryWithProductsModel
) : Function0<Unit> {
    override fun invoke() = onClick(category.id)
}
