/*
 * A for-you category as shown: id, title and image URL.
 */
package com.melrivo.darkstore.modules.forYou.userInterface.presenter.model

data class CategoryUiModel(
    val id: String,
    val title: String,
    val imageUrl: String,
)
