/*
 * Produces the Api service implementation by passing the Api interface to the given Retrofit
 * instance's create.
 */
package com.melrivo.express_tipping.di

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.express_tipping.data.remote.Api
import retrofit2.Retrofit

@StabilityInferred(parameters = 1)
object ApiModule {
  fun provideApi(retrofit: Retrofit): Api {
    return retrofit.create(Api::class.java)
  }
}
