package com.melrivo.express_payment.di

import com.melrivo.express_payment.ExpressPayment
import com.melrivo.express_payment.data.remote.Api
import com.melrivo.express_payment.data.remote.ApiTipping
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Services are built from the Retrofit instances held by the ExpressPayment singleton, so that
 * singleton must be set up before injection.
 */
@Module
class ApiModule {

    @Provides
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    @Provides
    fun provideApiTipping(retrofit: Retrofit): ApiTipping =
        retrofit.create(ApiTipping::class.java)

    @Provides
    fun provideRetrofit() = ExpressPayment.getInstance().retrofit

    @Provides
    fun provideSecondaryRetrofit() = ExpressPayment.getInstance().retrofitTipping
}
