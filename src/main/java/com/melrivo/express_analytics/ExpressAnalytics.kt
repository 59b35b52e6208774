/*
 * Keeps the context and suspend push-token supplier given to its Builder, and each construction
 * stores itself in the companion's private instance, replacing any earlier one.
 */
package com.melrivo.express_analytics

import android.content.Context

class ExpressAnalytics private constructor(builder: Builder) {
  private val context: Context = builder.context
  private val pushToken: suspend () -> String = builder.pushToken

  init {
    instance = this
  }

  class Builder(
    val context: Context,
    val pushToken: suspend () -> String
  ) {
    fun build() = ExpressAnalytics(this)
  }

  companion object {
    private var instance: ExpressAnalytics? = null
  }
}
