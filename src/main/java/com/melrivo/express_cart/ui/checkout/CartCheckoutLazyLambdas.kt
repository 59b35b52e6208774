/*
 * Provides a lazy-list item lambda that renders an 18 dp tall spacer.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CartCheckoutLazyLambdas {

    /**
     * As an object property, every use shares this one lambda instance.
     */
    val cartCheckoutLazyLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(18.dp))
    }
}
