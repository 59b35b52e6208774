/*
 * Copies the money converter of the current receipt into a shared mutable state, reading the
 * receipt once per call.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melrivo.express_cart.domain.models.MoneyConverterModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource

internal class CartItemsStateSync(
    private val receipt: State<Resource<Receipt>?>,
    private val moneyConverter: MutableState<MoneyConverterModel?>
) {
    suspend operator fun invoke() {
        when (val type = receipt.value) {
            is Resource.Success -> {
                moneyConverter.value = type.data.moneyConverter
            }
            is Resource.Loading, null -> {
                // Do Nothing
            }
            else -> {
                // Every other Resource case clears the converter, while Loading or null keep the
                // previous value.
                moneyConverter.value = null
            }
        }
    }
}
