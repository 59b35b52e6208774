/*
 * Maps cart product rows to cart item models and emits them as one ArticleList into the flow
 * collector.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.toCartItemModel
import com.melrivo.express_cart.domain.models.ArticleList
import com.melrivo.express_common.database.entities.EntityCartProduct
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ArticleList?>.emitArticles(items: List<EntityCartProduct>) {
    // No rows emits null, not an empty ArticleList.
    if (items.isEmpty()) {
        emit(null)
    } else {
        val list = items.map { entity ->
            entity.toCartItemModel()
        }
        emit(
            ArticleList(list)
        )
    }
}
