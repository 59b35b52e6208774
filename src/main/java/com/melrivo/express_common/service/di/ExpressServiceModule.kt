/*
 * Builds the express service API from a given Retrofit instance, using that instance's
 * configuration.
 */
package com.melrivo.express_common.service.di

import com.melrivo.express_common.service.remote.api.ExpressServiceApi
import retrofit2.Retrofit

internal object ExpressServiceModule {
    fun provideExpressServiceApi(retrofit: Retrofit): ExpressServiceApi =
        retrofit.create(ExpressServiceApi::class.java)
}
