/*
 * Keeps composable lambdas in one object so that other code can pass them as values. Two of them
 * forward an Int or a cart product model to product-detail composables from the store details
 * module, and one draws the snackbar. Each lambda is created once with the object, so every caller
 * gets the same instance.
 */
package com.melrivo.express.ui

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
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.ui.product_details.OpenCartPositionDetails
import com.melrivo.express_store_details.ui.product_details.OpenProductDetails

object ActivitySingletons {
    //Composables
    val productDetailsLambda: @Composable ((Int) -> Unit) = {
        OpenCartPositionDetails(it)
    }

    /**
     * Takes the whole cart product model rather than an Int and passes it unchanged to
     * OpenProductDetails.
     */
    val orderItemLambda: @Composable ((CartInteractor.ProductModel) -> Unit) = {
        OpenProductDetails(it)
    }

    /**
     * Draws only data.message; no action label or dismiss control is rendered, so any action set
     * on the snackbar data is not shown.
     */
    val snackbarLambda: @Composable ((SnackbarData) -> Unit) = { data ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp), shape = RoundedCornerShape(8.dp),
            color = ExpressTheme.colors.snackbarBackground,
            elevation = 8.dp
        ) {
            // The text fills the surface width and is centred, with 16dp of padding inside a
            // surface that is itself inset 16dp from each screen edge.
            Text(
                text = data.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                color = ExpressTheme.colors.snackbarContent,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.snackbarText
            )
        }
    }
}
