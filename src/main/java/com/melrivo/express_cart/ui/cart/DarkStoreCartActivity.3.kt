package com.melrivo.express_cart.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.melrivo.express_cart.ui.CartViewModel

@Composable
private fun ReloadCart(viewModel: CartViewModel, state: State<Boolean>) {
    state.value.takeIf { it }?.let {
        // Constant key runs once per entry into composition; false removes it, true relaunches.
        LaunchedEffect(key1 = true) {
            viewModel.reloadCart()
            viewModel.reloadSuggestions()
        }
    }
}
