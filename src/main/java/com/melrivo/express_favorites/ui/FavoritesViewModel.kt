/*
 * Exposes the user's favorite stores as a sorted state flow that reloads from the repository each
 * time a timestamp trigger changes. Adding or removing a favorite pushes a new timestamp only on
 * success, and refreshFavorites does the same for callers that can't suspend.
 */
package com.melrivo.express_favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_favorites.domain.models.FavoriteModel
import com.melrivo.express_favorites.repo.FavoritesRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val repository: FavoritesRepo
) : ViewModel() {
    /**
     * StateFlow drops a value equal to its current one, so a fresh timestamp is what makes the
     * list reload.
     */
    private val _refreshTrigger = MutableStateFlow(System.currentTimeMillis())

    init {
        refreshFavorites()
    }

    /**
     * Eagerly collects from construction, so the first trigger starts loading at once.
     * transformLatest cancels a load that is still running when a newer trigger arrives. Loading
     * is shown only until the first result, and later reloads keep the old list until it is
     * replaced.
     */
    val favorites: StateFlow<Resource<List<FavoriteModel>>> = _refreshTrigger
        .transformLatest {
            val result = repository.getFavorites()
            if (result is Resource.Success) {
                // Sort by name
                val sorted = result.data.sortedWith(compareBy { it.name })
                emit(Resource.Success(sorted))
            } else {
                emit(result)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Resource.Loading()
        )

    suspend fun addFavorite(storeId: String) : Resource<Unit> {
        val result = repository.triggerStoreFavorite(storeId, false)
        // A failed result is returned without a refresh, so the shown list stays as it was.
        if (result is Resource.Success) {
            // Trigger refresh and return result
            _refreshTrigger.emit(System.currentTimeMillis())
        }
        return result
    }

    suspend fun removeFavorite(storeId: String): Resource<Unit> {
        val result = repository.triggerStoreFavorite(storeId, true)
        if (result is Resource.Success) {
            // Trigger refresh and return result
            _refreshTrigger.emit(System.currentTimeMillis())
        }
        return result
    }

    fun refreshFavorites() {
        viewModelScope.launch {
            _refreshTrigger.emit(System.currentTimeMillis())
        }
    }
}
