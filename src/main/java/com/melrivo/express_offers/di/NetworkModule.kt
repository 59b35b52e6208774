package com.melrivo.express_offers.di

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.express_offers.MelrivoExpressOffers
import com.melrivo.express_offers.data.remote.Api
import retrofit2.Retrofit

@StabilityInferred(parameters = 1) public class NetworkModule {
     public fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java) 

     /**
      * Reuses the Retrofit held by the MelrivoExpressOffers instance instead of building a new one.
      */
     public fun provideRetrofit(): Retrofit = MelrivoExpressOffers.requireInstance().retrofit 
}
