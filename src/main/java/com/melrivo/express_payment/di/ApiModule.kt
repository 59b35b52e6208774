package com.melrivo.express_payment.di

import com.melrivo.express_payment.MelrivoExpressPayment
import com.melrivo.express_payment.data.remote.Api
import com.melrivo.express_payment.data.remote.ApiTipping
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

/**
 * Services are built from the Retrofit instances held by the MelrivoExpressPayment singleton, so that
 * singleton must be set up before injection.
 */
@Module
class ApiModule {

    @Provides
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    @Provides
    fun provideApiTipping(@Named("tipping") retrofit: Retrofit): ApiTipping =
        retrofit.create(ApiTipping::class.java)

    @Provides
    fun provideRetrofit() = MelrivoExpressPayment.getInstance().retrofit

    @Provides
    @Named("tipping")
    fun provideSecondaryRetrofit() = MelrivoExpressPayment.getInstance().retrofitTipping
}
