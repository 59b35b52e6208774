/*
 * Supplies fixed composable lambdas for the dark-store cart: an empty bottom-sheet body, an empty
 * placeholder and a snackbar renderer. Only the snackbar lambda draws anything, and it takes its
 * text from the SnackbarData passed in.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Suppress("kotlin:S1192")
internal object DarkStoreCartComposables {

    /**
     * Takes a ColumnScope but emits nothing, so a sheet given this lambda has no content.
     */
    val bottomSheetLambda: @Composable (ColumnScope) -> Unit = { _ -> }

    val placeholderLambda: @Composable () -> Unit = {}

    val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            color = ExpressTheme.colors.snackbarBackground,
            elevation = 8.dp
        ) {
            // The text fills the card's width and is centered, so a short message sits in the
            // middle, with 16dp of inner padding on every side inside the card's own 16dp side
            // margin.
            Text(
                text = snackbarData.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                color = ExpressTheme.colors.contrastText,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.body
            )
        }
    }
}
