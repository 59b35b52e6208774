/*
 * Uses the same cached-state pattern as FilterState, but for promos. Success also carries filters
 * as string-to-int pairs. Empty records an EmptyStateType, which defaults to DEFAULT_EMPTY_STATE.
 */
package com.melrivo.notification_center.superapp.ui.state

import com.melrivo.notification_center.domain.model.YError
import com.melrivo.notification_center.superapp.domain.model.Promo

sealed class PromoState<out T> {
    abstract val cachedPromos: List<Promo>

    // True whenever no promos are cached, whatever the state.
    fun isEmptyOrNoPromos(): Boolean {
        // The left operand implies the right, so only the cache matters: Success() with its
        // default empty list also returns true.
        return this is Empty && cachedPromos.isEmpty() || cachedPromos.isEmpty()
    }

    fun isLoadingEmpty(): Boolean {
        return this is Loading && cachedPromos.isEmpty()
    }

    /**
     * An Error that still holds cached promos returns false, so the cached promos can still be
     * shown.
     */
    fun isErrorEmpty(): Boolean {
        return this is Error && cachedPromos.isEmpty()
    }

    data class Loading(
        override var cachedPromos: List<Promo> = emptyList()
    ) : PromoState<Nothing>()

    data class Success(
        override var cachedPromos: List<Promo> = emptyList(),
        val filters: List<Pair<String, Int>> = emptyList()
    ) : PromoState<Nothing>()

    data class Error(
        val yError: YError,
        override var cachedPromos: List<Promo> = emptyList()
    ) : PromoState<Nothing>()

    data class Empty(
        val state: EmptyStateType = EmptyStateType.DEFAULT_EMPTY_STATE,
        override var cachedPromos: List<Promo> = emptyList()
    ) : PromoState<Nothing>()

}
