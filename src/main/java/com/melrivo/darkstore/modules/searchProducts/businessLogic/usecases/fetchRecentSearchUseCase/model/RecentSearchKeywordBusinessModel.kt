/*
 * Holds one recent search keyword together with its numeric id.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.model

data class RecentSearchKeywordBusinessModel(val id: Int, val keyword: String)
