package com.melrivo.darkstore.modules.categories.userInterface.presenter.model

/**
 * Represents the visual model of the data that can be displayed on the UI.
 */
data class CategoriesDetailsPresenterModel(
    val id: String,
    val name: String,
    val avatar: String?,
    var startAnimation: Boolean = true
)
