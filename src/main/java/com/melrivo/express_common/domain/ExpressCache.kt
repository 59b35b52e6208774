package com.melrivo.express_common.domain

import android.content.Context
import com.melrivo.express_common.repo.CacheRepo
import kotlinx.coroutines.flow.MutableStateFlow

class ExpressCache internal constructor(private val context: Context, private val repo: CacheRepo) {
    /**
     * Starts at construction time, so collectors have a value before any clear happens.
     */
    val lastUpdated = MutableStateFlow(System.currentTimeMillis())

    // Only publishes a new timestamp when the repository reports that it was cleared.
    suspend fun clear() {
        if (repo.clear()) lastUpdated.emit(System.currentTimeMillis())
    }
}
