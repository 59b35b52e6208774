/*
 * Holds the promotions screen state as a StateFlow and updates it from three sources: a cached
 * load, a sync flow and filter changes. At creation it shows the banner, then starts both the
 * cached load and the sync. The cached load and each sync emission go through handleUiState, which
 * turns repository and coupon checks into a Loading, Empty or Success state. Filter changes query
 * the repository directly. Promo actions change the repository and then reload. Every writer ends
 * in updateUiState, so the last write wins.
 */
package com.melrivo.notification_center.superapp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.NotificationCenter.KoinComponentHolder
import com.melrivo.notification_center.common.utils.copyToClipboard
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.PromoType
import com.melrivo.notification_center.superapp.domain.repository.PromotionRepository
import com.melrivo.notification_center.superapp.domain.usecase.SyncPromosUseCase
import com.melrivo.notification_center.superapp.ui.state.EmptyStateType
import com.melrivo.notification_center.superapp.ui.state.PromoState
import com.melrivo.notification_center.superapp.ui.state.PromoTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PromotionsViewModel constructor(
    private val repository: PromotionRepository,
    private val syncPromosUseCase: SyncPromosUseCase
) : ViewModel(), KoinComponentHolder {
    private val mutableUiState = MutableStateFlow<PromoState<List<Promo>>>(PromoState.Loading())
    val uiState: StateFlow<PromoState<List<Promo>>> = mutableUiState.asStateFlow()
    /**
     * Starts at 99999, so a first onFilterChecked with any other id reloads the list; passing
     * 99999 first returns early.
     */
    var selectedFilter: Int = 99999
        private set

    init {
        NotificationCenter.requireInstance().showBanner()
        getPromos()
        syncPromos()
    }

    /**
     * Checks in priority order: when there are no promos, the location state is returned even if
     * promos are also disabled.
     */
    private fun getEmptyState(): EmptyStateType {
        return when {
            !repository.hasPromos() -> EmptyStateType.LOCATION_EMPTY_STATE
            !repository.isPromoEnabled() -> EmptyStateType.NOTIFICATION_EMPTY_STATE
            else -> EmptyStateType.DEFAULT_EMPTY_STATE
        }
    }

    /**
     * Always loads PromoType.All whatever selectedFilter holds, and passes that list on so a
     * Success result shows it instead of the filtered lookup.
     */
    fun getPromos() {
        viewModelScope.launch(Dispatchers.IO) {
            val promos = repository.getPromosByServiceType(PromoType.All)
            val loadingState: PromoState<List<Promo>> = PromoState.Loading(promos)
            updateUiState(
                loadingState.handleUiState(
                    promoList = promos
                )
            )
        }
    }

    /**
     * The when branches are tried in order, so a missing promo set plus an invalid coupon gives
     * Empty even while the receiver is still loading. A null promoList makes Success fall back to
     * the promos for selectedFilter.
     */
    private suspend fun PromoState<List<Promo>>.handleUiState(
        promoList: List<Promo>? = null
    ): PromoState<List<Promo>> {
        val couponState = repository.observeCoupons()
        return when {
            !repository.hasPromos() && !repository.isCouponValid() -> PromoState.Empty(getEmptyState())
            isLoadingEmpty() || couponState.isLoadingEmpty() -> PromoState.Loading()
            isErrorEmpty() || couponState.isEmptyOrError() -> PromoState.Empty(getEmptyState())
            isEmptyOrNoPromos() || couponState.isEmptyOrError() -> PromoState.Empty(getEmptyState())
            else -> PromoState.Success(
                cachedPromos = promoList ?: repository.getPromosByServiceId(selectedFilter),
                filters = repository.getServiceTypes()
            )
        }
    }

    /**
     * Skips handleUiState and the coupon checks; an empty filtered list always gives the default
     * empty state, not the one from getEmptyState.
     */
    fun onFilterChecked(filter: Int) {
        if(filter == selectedFilter) return
        selectedFilter = filter

        viewModelScope.launch(Dispatchers.IO) {
            val promos = repository.getPromosByServiceId(selectedFilter)

            updateUiState(
                if (promos.isNotEmpty()) {
                    PromoState.Success(
                        cachedPromos = promos,
                        filters = repository.getServiceTypes()
                    )
                } else {
                    PromoState.Empty(EmptyStateType.DEFAULT_EMPTY_STATE)
                }
            )
        }
    }

    fun refreshPromos() {
        syncPromos()
    }

    fun onPromoActionClick(action: PromoTarget) {
        viewModelScope.launch(Dispatchers.IO) {
            when (action) {
                is PromoTarget.ById -> {
                    // Activation runs before getPromos, so the reload reads the updated
                    // repository.
                    repository.activate(action.id)
                    getPromos()
                }
                is PromoTarget.ByPromoCode -> {
                    // Copying a code changes no promo data, so there is no reload.
                    repository.getContext().copyToClipboard(action.promoCode)
                }
                PromoTarget.None -> {
                    repository.deactivate()
                    getPromos()
                }
            }
        }
    }

    fun onRetry() {
        syncPromos()
    }

    private fun syncPromos() {
        // Runs on viewModelScope's default dispatcher, not IO. distinctUntilChanged drops repeated
        // equal emissions, and collectLatest cancels mapping of an older value when a newer one
        // arrives.
        viewModelScope.launch {
            syncPromosUseCase().distinctUntilChanged()
                .map { it.handleUiState() }
                .collectLatest {
                    updateUiState(it)
                }
        }
    }

    private fun updateUiState(uiState: PromoState<List<Promo>>) {
        mutableUiState.value = uiState
    }
}
