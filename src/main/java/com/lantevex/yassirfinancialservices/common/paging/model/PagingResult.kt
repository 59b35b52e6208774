/*
 * Outcome of one page load: items with the next key, or a failure cause.
 */
package com.lantevex.yassirfinancialservices.common.paging.model

sealed interface PagingResult<K, V> {

  data class Page<K, V>(val nextKey: K?, val data: List<V>) : PagingResult<K, V>

  data class Failure<K, V>(val cause: Throwable) : PagingResult<K, V>
}
