package com.melrivo.express_favorites.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ui.common.EmptyState
import com.melrivo.express_favorites.FavoritesDrawables
import com.melrivo.express_favorites.FavoritesStrings

/**
 * Fills the shared EmptyState with the favorites icon, title and message; only the modifier
 * varies.
 */
@Composable
public fun FavoritesEmpty(modifier: Modifier = Modifier): Unit = EmptyState(
    modifier = modifier,
    iconResId = FavoritesDrawables.ic_express_favorites_empty_state,
    titleResId = FavoritesStrings.favorites_empty_title,
    subtitleResId = FavoritesStrings.favorites_empty_message,
)
