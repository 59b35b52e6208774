/*
 * Holds one shared cart setup, made of the Retrofit client and image base URL from its Builder. It
 * exposes cart UI states as read-only StateFlows backed by private mutable flows. Building it
 * stores the new object in the companion, so requireInstance works only after build and returns
 * the most recent one.
 */
package com.melrivo.express_cart

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Retrofit

class ExpressCart private constructor(builder: Builder) {

  companion object {
    private var instance: ExpressCart? = null

    /**
     * Throws RuntimeException when called before any Builder.build.
     */
    fun requireInstance(): ExpressCart {
      return instance ?: throw RuntimeException("MelrivoExpressCart isn't initialized yet.")
    }
  }

  /**
   * Loading starts true and the other flags start false, so collectors see a loading state until
   * setLoadingState(false) is called.
   */
  private val loadingState = MutableStateFlow(true)
  val loading = loadingState.asStateFlow()

  private val refreshingState = MutableStateFlow(false)
  val refreshing = refreshingState.asStateFlow()

  private val errorState = MutableStateFlow(false)
  val error = errorState.asStateFlow()

  private val emptyState = MutableStateFlow(false)
  val empty = emptyState.asStateFlow()

  private val checkoutState = MutableStateFlow(false)
  val checkout = checkoutState.asStateFlow()

  private val updatingState = MutableStateFlow(false)
  val updating = updatingState.asStateFlow()

  private val savingState = MutableStateFlow(false)
  val saving = savingState.asStateFlow()


  private val appContext: Context = builder.context
  val retrofit: Retrofit = builder.retrofit
  val imagesBaseUrl: String = builder.imagesBaseUrl

  init {
    instance = this
  }

  fun setRefreshingState(state: Boolean) {
    refreshingState.value = state
  }

  fun setErrorState(state: Boolean) {
    errorState.value = state
  }

  fun setLoadingState(state: Boolean) {
    loadingState.value = state
  }

  class Builder(
    val context: Context,
    val retrofit: Retrofit,
    val imagesBaseUrl: String
  ) {
    fun build() = ExpressCart(this)
  }
}
