/*
 * Stores one boolean through CartRepository.setPromoVisible, launched on viewModelScope so
 * submitResult returns without waiting for the write.
 */
package com.melrivo.express_cart.ui.clear_cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_cart.repo.CartRepository
import kotlinx.coroutines.launch

class ClearCartViewModel(
    private val repository: CartRepository
) : ViewModel() {
    fun submitResult(visible: Boolean) {
        viewModelScope.launch {
            repository.setPromoVisible(visible)
        }
    }
}
