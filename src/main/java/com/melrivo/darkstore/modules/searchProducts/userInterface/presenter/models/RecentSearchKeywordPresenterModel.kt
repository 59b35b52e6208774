/*
 * Holds one recent search entry, its id and keyword, for display.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

data class RecentSearchKeywordPresenterModel(
    val id: Int,
    val keyword: String
)
