/*
 * Tracks the loading state of the filter list, and every state carries the last known active
 * services so a screen can keep them visible while loading or after an error. Every subclass
 * extends FilterState<Nothing>, and the cached list is a var that can be reassigned in place.
 */
package com.melrivo.notification_center.superapp.ui.state

import com.melrivo.notification_center.domain.model.YError
import com.melrivo.notification_center.superapp.domain.model.ActiveService

sealed class FilterState<out T> {
    abstract val cachedFilters: List<ActiveService>

    // True when there is nothing cached and the state is either Empty or Error.
    fun isEmptyOrError(): Boolean {
        // `&&` binds tighter than `||`, so a Loading or Success state with an empty cache returns
        // false.
        return cachedFilters.isEmpty() && this is Empty || cachedFilters.isEmpty() && this is Error
    }

    /**
     * Only a Loading with no cache counts, for example Loading() with its default empty list.
     */
    fun isLoadingEmpty(): Boolean {
        return cachedFilters.isEmpty() && this is Loading
    }

    data class Loading(override var cachedFilters: List<ActiveService> = emptyList()) :
        FilterState<Nothing>()

    data class Success(
        override var cachedFilters: List<ActiveService> = emptyList(),
    ) : FilterState<Nothing>()

    data class Error(
        val yError: YError,
        override var cachedFilters: List<ActiveService> = emptyList()
    ) : FilterState<Nothing>()

    data class Empty(
        override var cachedFilters: List<ActiveService> = emptyList()
    ) : FilterState<Nothing>()

}
