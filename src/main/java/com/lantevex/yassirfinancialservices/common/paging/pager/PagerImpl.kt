/*
 * Exposes paged loading as a flow of load states, accumulating items across pages. Each refresh
 * cancels the previous job, resets the key to initialKey and restarts page collection under the
 * new job. Each key published to keyChannel loads one page, starting from the items gathered so
 * far. A successful load stores the next key in currentKey, which retry republishes.
 */
package com.lantevex.yassirfinancialservices.common.paging.pager

import com.lantevex.yassirfinancialservices.common.paging.model.LoadState
import com.lantevex.yassirfinancialservices.common.paging.model.PagingResult
import com.lantevex.yassirfinancialservices.common.paging.util.ConflatedEventBus
import com.lantevex.yassirfinancialservices.common.paging.util.cancelableChannelFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold

internal class PagerImpl<K : Any, V>(
    private val initialKey: K,
    private val loadPage: suspend (K) -> PagingResult<K, V>
) : Pager<K, V> {

    /**
     * Read by retry, possibly from another thread; it stays null until the first reset, so retry
     * does nothing before then.
     */
    @Volatile
    private var currentKey: K? = null
    private val refreshTrigger = ConflatedEventBus(Unit)
    private val keyChannel = ConflatedEventBus<K>()

    override fun pageFlow(): Flow<LoadState<V>> =
        refreshJobs(refreshTrigger.flow)
            .onEach { resetToInitialKey() }
            .flatMapLatest { latestScope ->
                cancelableChannelFlow(latestScope) {
                    flatMapLatestPages(keyChannel.flow, ::pagedStateDataFlow).collect(::send)
                }
            }

    /**
     * Triggers loading of the next page using the current key.
     */
    override fun retry() {
        // After a success this republishes the next key and so loads the following page; after a
        // failure the key is unchanged, so the failed page loads again.
        currentKey?.let(keyChannel::publish)
    }

    override fun refresh() = refreshTrigger.publish(Unit)

    // Cancels the previous job and starts a fresh one on every refresh.
    private fun refreshJobs(refreshes: Flow<Unit>): Flow<Job> {
        // runningFold first emits its null seed, which filterNotNull then drops.
        return refreshes.runningFold(initial = null) { previous: Job?, _ ->
            previous?.cancel()
            Job()
        }.filterNotNull()
    }

    private fun pagedStateDataFlow(data: List<V>, key: K): Flow<LoadState<V>> = flow {
        emit(LoadState.Loading(data))
        loadPage(key)
            .run {
                when (this) {
                    is PagingResult.Page -> {
                        currentKey = this.nextKey
                        // The end is reached when nextKey is null; for example, 20 held items plus
                        // a 10-item page give Idle with 30 items.
                        emit(LoadState.Idle(data + this.data, this.nextKey == null))
                    }
                    is PagingResult.Failure -> emit(LoadState.Error(data, this.cause))
                }
            }
    }

    // Loads a page for each key, carrying the items accumulated so far into the next load.
    private fun flatMapLatestPages(
        keys: Flow<K>,
        transform: (List<V>, K) -> Flow<LoadState<V>>
    ): Flow<LoadState<V>> = flow {
        var data = emptyList<V>()
        keys.collect { key ->
            transform(data, key).collect { state ->
                data = state.data
                emit(state)
            }
        }
    }

    private fun resetToInitialKey() {
        // Set before publishing, so a retry during the first load republishes initialKey.
        currentKey = initialKey
        keyChannel.publish(initialKey)
    }
}
