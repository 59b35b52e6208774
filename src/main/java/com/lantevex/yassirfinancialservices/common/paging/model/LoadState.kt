/*
 * Paging state: idle, loading or failed, each holding the items loaded so far.
 */
package com.lantevex.yassirfinancialservices.common.paging.model

sealed interface LoadState<T> {
  val data: List<T>

  /**
   * Idle also carries the end-of-pagination flag.
   */
  data class Idle<T>(override val data: List<T>, val endOfPaginationReached: Boolean) : LoadState<T>

  data class Loading<T>(override val data: List<T>) : LoadState<T>

  data class Error<T>(override val data: List<T>, val throwable: Throwable) : LoadState<T>
}
