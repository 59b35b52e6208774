package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.MutableState

// Copies each emitted recommendation event tracking flag into the given state.
internal fun CartCheckoutRecommendationTrackingCollector(
    state: MutableState<Boolean>
): suspend (Boolean) -> Unit = { enabled ->
    state.value = enabled
}
