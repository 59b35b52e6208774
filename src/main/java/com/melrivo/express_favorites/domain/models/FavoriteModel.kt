/*
 * Domain view of one favorite store, produced from remote results.
 */
package com.melrivo.express_favorites.domain.models

data class FavoriteModel(
    val id: String,
    val name: String,
    val image: String,
    val rating: Float,
    val isOpen: Boolean,
)
