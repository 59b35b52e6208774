/*
 * Combines the repository's cart summary and cart state flows into the badge state; each flow is
 * held eagerly with null as its start value. Until both have values and the cart state has items,
 * null is emitted; otherwise the counts and prices of every item and its offered products are
 * summed. The latest result is exposed as LiveData, and init starts a loop that calls resetCart
 * for as long as viewModelScope lives.
 */
package com.melrivo.express_cart.ui.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.utils.combineTransformLatest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CartBadgeViewModel constructor(
    private val repo: CartRepository
) : ViewModel() {

    private val cartFlow = repo
        .observeCartSummary()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val offersFlow = repo
        .observeCartState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val state: LiveData<CartBadgeState?> = combineTransformLatest(cartFlow, offersFlow) { cart, offers ->
        if (
            cart == null || offers == null || offers.items.isEmpty()
        ){
            emit(null)
        } else {
            var totalCount = 0
            var total = 0f
            var currency = CurrencyModel()
            for (it in offers.items){
                // Overwritten per item, so the badge uses the last item's currency.
                currency = it.currency
                // Example: an item with count 2 and price 10, and one offered product with count 3
                // and price 1.5, adds 5 to the count and 14.5 to the total.
                totalCount += it.count
                totalCount += it.offeredProducts.sumOf { it.count }
                total += it.price
                total += it.offeredProducts.sumOf { (it.price.toDouble() * it.count) }.toFloat()
            }
            emit(
                CartBadgeState(
                    totalCount,
                    total,
                    currency,
                    cart.shop.nextDayDelivery,
                    minimumCart = cart.shop.minimumCart
                )
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        .asLiveData(viewModelScope.coroutineContext)

    init {
        // Repeats the repository call every 15 minutes while the scope is active.
        viewModelScope.launch {
            while (isActive) {
                repo.resetCart()
                // 15 * 60 * 1000 = 900,000 ms. The first reload runs at creation, before any delay.
                delay(15 * 60 * 1000L)
            }
        }
    }
}
