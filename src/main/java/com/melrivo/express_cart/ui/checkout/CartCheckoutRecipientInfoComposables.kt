/*
 * Keeps two ready-made LazyColumn item bodies that add vertical gaps of 8 dp and 24 dp.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CartCheckoutRecipientInfoComposables {
    /**
     * Its type matches the content parameter of LazyListScope.item, so it can be passed there
     * directly.
     */
    val smallSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    val largeSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
