/*
 * Holds composable lambdas for lazy-list content (placeholder address rows, the registered and
 * previous section headers, and an empty-state row), created once as object properties and reused.
 */
package com.melrivo.express_address.presentation.view.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melrivo.express_address.ExpressAddressStrings

internal object ComposableSingletons {
    /**
     * Index 0 passes false and every later index passes true, so index 2 gets true.
     */
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        AddressRowItemPlaceholder(index != 0)
    }
    val registeredLabelLambda: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(ExpressAddressStrings.checkout_address_registered)
    }
    val previousLabelLambda: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(ExpressAddressStrings.checkout_address_previous)
    }
    /**
     * Passes false, matching what the first row of itemsLambda gets.
     */
    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        AddressRowItemPlaceholder(false)
    }
}
