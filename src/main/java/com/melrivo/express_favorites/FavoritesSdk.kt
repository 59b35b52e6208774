/*
 * Holds the Retrofit client and image base URL passed in through Builder. Building also stores the
 * new object as the shared instance, which requireInstance returns, throwing if build was never
 * called.
 */
package com.melrivo.express_favorites

import retrofit2.Retrofit

class FavoritesSdk private constructor(
    builder: Builder
) {
  val retrofit: Retrofit
  val imagesBaseUrl: String

  init {
    retrofit = builder.retrofit
    imagesBaseUrl = builder.imagesBaseUrl
    // Each build replaces any instance stored earlier.
    instance = this
  }

  companion object {

    internal lateinit var instance: FavoritesSdk

    fun requireInstance() = if (::instance.isInitialized) instance else throw RuntimeException("AcmeFavorites isn't initialized yet.")
  }

  class Builder(
      val retrofit: Retrofit,
      val imagesBaseUrl: String
  ) {
    fun build() = FavoritesSdk(this)
  }
}
