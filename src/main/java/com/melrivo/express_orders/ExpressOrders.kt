/*
 * Builds and keeps one ExpressOrders per process: Builder.build() calls the private constructor,
 * which copies the builder's dependencies into internal fields and then stores itself in the
 * companion, where requireInstance() finds it. Three boolean StateFlows expose UI state, and their
 * private mutable sources change only through their setters. A later build() replaces the stored
 * instance.
 */
package com.melrivo.express_orders

import android.content.Context
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.zendesk.ZendeskModule
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Retrofit

class ExpressOrders private constructor(builder: Builder) {
  companion object {
    var instance: ExpressOrders? = null
    /**
     * Throws until some build() has run, and again if instance is later set back to null.
     */
    fun requireInstance(): ExpressOrders {
      return instance ?: throw RuntimeException("ExampleExpressOrders isn't initialized yet.")
    }
  }

  private val chatUnreadState = MutableStateFlow(false)
  private val supportOpenState = MutableStateFlow(false)

  val chatUnread: StateFlow<Boolean> = chatUnreadState.asStateFlow()
  val supportOpen: StateFlow<Boolean> = supportOpenState.asStateFlow()

  fun setChatUnread(value: Boolean) {
    chatUnreadState.value = value
  }

  fun setSupportOpen(value: Boolean) {
    supportOpenState.value = value
  }

  private val downloadingReceiptState = MutableStateFlow(false)
  val downloadingReceipt: StateFlow<Boolean> = downloadingReceiptState.asStateFlow()

  fun setDownloadingReceipt(value: Boolean) {
    downloadingReceiptState.value = value
  }


  /**
   * The only way to construct ExpressOrders; fcmToken is a suspend lambda, so it can only be
   * called from a coroutine.
   */
  class Builder(
    internal val context: Context,
    internal val retrofit: Retrofit,
    internal val imagesBaseUrl: String,
    val orderUpdatedChannel: Channel<String>,
    val zendesk: ZendeskModule,
    val melrivoChat: MelrivoChat,
    val fcmToken: suspend () -> String,
  ) {

    fun build(): ExpressOrders = ExpressOrders(this)

  }

  internal val context = builder.context
  internal val retrofit = builder.retrofit
  internal val imagesBaseUrl = builder.imagesBaseUrl
  internal val orderUpdates = builder.orderUpdatedChannel
  internal val zendesk = builder.zendesk
  internal val melrivoChat = builder.melrivoChat
  internal val fcmToken = builder.fcmToken

  // Registered once fully initialized, for requireInstance().
  init {
    ExpressOrders.instance = this
  }
}
