/*
 * Holds composable lambdas that are built once inside an object, so the same instances are reused
 * rather than created again. One lambda adds a fixed spacer, and the other renders the tracking
 * component with fixed sample values.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import java.time.Instant

/**
 * The different singleton / not-recreated-each-time composables needed by this screen.
 */
internal object OrderTrackingSingletons {
    /**
     * Used as a lazy-list item's content, it only adds 50 dp of vertical space.
     */
    val lazyItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }
    val previewContent = @Composable {
        // The arguments are positional, so their meaning depends entirely on the parameter order
        // of OrderTrackingComponent. The Instant.now() value is taken again each time this content
        // composes.
        OrderTrackingComponent(
            "Preparing the food",
            false,
            true,
            null,
            "",
            "",
            0.0f,
            PaymentMethodModel("", ""),
            OrderStatus.EPAY_PENDING,
            Instant.now(),
            { },
            { },
            { },
            { },
            OrderStatus.EPAY_PENDING,
            { },
            { },
            "0.0 DZD",
            { },
        )
    }
}
