/*
 * Exposes the HomeModule stored as oneHome on the ExpressStoreExplore instance returned by
 * requireInstance.
 */
package com.melrivo.express_store_explore.di

import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.home.HomeModule

class ExploreHomeModule {
    fun provideHomeFeature(): HomeModule {
        return ExpressStoreExplore.requireInstance().oneHome
    }
}
