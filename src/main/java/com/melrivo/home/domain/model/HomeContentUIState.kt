/*
 * Home screen state whose defaults mean loading, with no widgets and no error.
 */
package com.melrivo.home.domain.model

data class HomeContentUIState(
    val success: Boolean = false,
    val loading: Boolean = true,
    val error: ErrorType2? = null,
    val data: List<HomeWidget> = emptyList(),
)
