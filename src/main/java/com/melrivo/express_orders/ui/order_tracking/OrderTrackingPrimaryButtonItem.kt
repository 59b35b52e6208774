/*
 * Renders a full-width payment button row whose click calls the onMakePayment callback given at
 * construction.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OrderTrackingPrimaryButtonItem(
    private val onMakePayment: () -> Unit
) {
    @Composable
    fun LazyItemScope.renderItem() {

        // fillMaxWidth comes after the padding, so the button fills the width left inside the
        // 16.dp side margins.
        renderMakePayment(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onMakePayment = onMakePayment
        )
    }
}
