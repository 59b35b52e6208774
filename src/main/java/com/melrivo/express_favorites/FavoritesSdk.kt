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
    // Each build() replaces the shared instance, so requireInstance() returns the most recently
    // built SDK.
    instance = this
  }

  companion object {

    private var instance: FavoritesSdk? = null

    fun requireInstance() = instance ?: throw RuntimeException("AcmeFavorites isn't initialized yet.")
  }

  class Builder(
      val retrofit: Retrofit,
      val imagesBaseUrl: String
  ) {
    fun build() = FavoritesSdk(this)
  }
}
