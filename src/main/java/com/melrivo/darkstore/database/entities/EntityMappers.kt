/*
 * Maps a stored recent-search row to the business model, copying id and keyword unchanged.
 */
package com.melrivo.darkstore.database.entities

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.model.RecentSearchKeywordBusinessModel

fun EntityRecentSearchKeyword.toRecentSearchKeywordModel() =
    RecentSearchKeywordBusinessModel(
        id = this.id,
        keyword = this.keyword,
    )
