/*
 * Supplies the images base URL taken from the ExpressStoreExplore instance returned by
 * requireInstance.
 */
package com.melrivo.express_store_explore.di

import com.melrivo.express_store_explore.ExpressStoreExplore

class ExploreConfig {
    fun provideBaseUrl(): String {
        return ExpressStoreExplore.requireInstance().imagesBaseUrl
    }
}
