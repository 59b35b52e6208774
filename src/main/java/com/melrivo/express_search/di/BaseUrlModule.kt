/*
 * Supplies the images base URL, read from the shared ExpressSearch instance on every call.
 */
package com.melrivo.express_search.di

import com.melrivo.express_search.ExpressSearch

class BaseUrlModule {
    fun provideBaseUrl(): String = ExpressSearch.getInstance().imagesBaseUrl
}
