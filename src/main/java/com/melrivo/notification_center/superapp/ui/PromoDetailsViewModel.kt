/*
 * Holds the state behind a promo details screen, namely the loaded promo and the result of
 * validating an entered code, each exposed as a read-only StateFlow. getPromo fills the promo,
 * insertPromo streams validation results, and onPromoActionClick activates, deactivates or copies
 * a code, setting needsReload after a change. reset returns all three to their start values.
 */
package com.melrivo.notification_center.superapp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.notification_center.common.utils.copyToClipboard
import com.melrivo.notification_center.NotificationCenter.KoinComponentHolder
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.repository.PromotionRepository
import com.melrivo.notification_center.superapp.ui.state.PromoTarget
import com.melrivo.notification_center.superapp.ui.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PromoDetailsViewModel(
    private val repository: PromotionRepository,
) : ViewModel(), KoinComponentHolder {
    private val _promo = MutableStateFlow<Promo?>(null)
    val promo: StateFlow<Promo?> = _promo

    private val _promoResult = MutableStateFlow<ResultState<Promo>>(ResultState.Loading)
    val promoResult: StateFlow<ResultState<Promo>> = _promoResult

    /**
     * Set to true only by onPromoActionClick and back to false by reset; nothing in this class
     * reads it.
     */
    var needsReload = false
    /**
     * Must be assigned before a ById or None action, since both refetch with it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var promoId: String

    fun reset() {
        needsReload = false
        _promo.value = null
        _promoResult.value = ResultState.Loading
    }

    fun getPromo(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _promo.value = repository.getPromoDetails(id)
        }
    }

    fun insertPromo(code: String) {
        // Empty codes are ignored without touching promoResult, so it keeps its last value.
        if (code.isNotEmpty()) {
            viewModelScope.launch {
                repository.validatePromo(code).collectLatest {
                    _promoResult.value = it
                }
            }
        }
    }

    fun onPromoActionClick(action: PromoTarget) {
        viewModelScope.launch(Dispatchers.IO) {
            when (action) {
                is PromoTarget.ById -> {
                    repository.activate(action.id)
                    // activate has already returned, so this refetch sees the activated promo;
                    // needsReload tells the caller the list changed.
                    getPromo(promoId)
                    needsReload = true
                }
                is PromoTarget.ByPromoCode -> {
                    // Copying changes no promo data, so needsReload is left as it was.
                    repository.getContext().copyToClipboard(action.promoCode)
                }
                is PromoTarget.None -> {
                    repository.deactivate()
                    getPromo(promoId)
                    needsReload = true
                }
            }
        }
    }
}
