/*
 * Pager contract exposing load states as a flow, plus retry and refresh; the companion builds
 * PagerImpl from a start key and suspending loader.
 */
package com.lantevex.yassirfinancialservices.common.paging.pager

import com.lantevex.yassirfinancialservices.common.paging.model.LoadState
import com.lantevex.yassirfinancialservices.common.paging.model.PagingResult
import kotlinx.coroutines.flow.Flow

interface Pager<Key, Value> {

  fun pageFlow(): Flow<LoadState<Value>>

  fun retry()

  fun refresh()

  companion object {

    // Key is bound to Any, so the initial key cannot be null.
    fun <Key : Any, Value> createPager(
      initialKey: Key,
      loadPage: suspend (Key) -> PagingResult<Key, Value>
    ): Pager<Key, Value> =
      PagerImpl(initialKey, loadPage)
  }
}
