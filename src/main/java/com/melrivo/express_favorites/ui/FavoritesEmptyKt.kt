package com.melrivo.express_favorites.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ui.common.EmptyStateGeneral
import com.melrivo.express_favorites.FavoritesDrawables
import com.melrivo.express_favorites.FavoritesStrings

/**
 * Fills the shared EmptyStateGeneral with the favorites icon, title and message; only the modifier
 * varies.
 */
@Composable
public fun FavoritesEmpty(modifier: Modifier = Modifier): Unit = EmptyStateGeneral(
    modifier = modifier,
    imageRes = FavoritesDrawables.ic_express_favorites_empty_state,
    titleRes = FavoritesStrings.favorites_empty_title,
    descriptionRes = FavoritesStrings.favorites_empty_message,
)
