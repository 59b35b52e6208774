/*
 * Supplies bottom-sheet slot lambdas: an empty content body, and an error body showing the
 * throwable as text.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object FiltersBottomSheetsComposables {
    val contentLambda: @Composable () -> Unit = {
    }

    val errorLambda: @Composable (Throwable) -> Unit = { error ->
        Text(text = "Error:$error")
    }
}
