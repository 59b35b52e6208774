/*
 * Supplies the images base URL held by the SDK singleton.
 */
package com.melrivo.express_favorites.di

import com.melrivo.express_favorites.FavoritesSdk

internal class ConfigModule {
    fun provideBaseUrl(): String = FavoritesSdk.instance.imagesBaseUrl
}
