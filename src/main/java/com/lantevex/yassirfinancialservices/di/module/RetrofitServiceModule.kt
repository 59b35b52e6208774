/*
 * Each function builds one service interface from the Retrofit instance it is given, so the base
 * URL, client and converters all come from that instance. Which Retrofit, public or secure, is
 * chosen by the caller, not here. Each call makes a new proxy.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService
import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService
import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigService
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigService
import retrofit2.Retrofit
import retrofit2.create

/** The wallet's Retrofit services, each made from the public or the secure Retrofit. */
object RetrofitServiceModule {
    /**
     * The reified create takes the interface type from the declared return type, so that return
     * type must stay written out.
     */
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create()

    fun provideMarketConfigService(retrofit: Retrofit): MarketConfigService = retrofit.create()

    fun provideP2PService(retrofit: Retrofit): P2PService = retrofit.create()

    fun providePublicUserService(retrofit: Retrofit): PublicUserService = retrofit.create()

    fun provideRemoteConfigService(retrofit: Retrofit): RemoteConfigService = retrofit.create()

    fun provideSecureUserService(retrofit: Retrofit): SecureUserService = retrofit.create()

    fun provideTopUpService(retrofit: Retrofit): TopUpService = retrofit.create()

    fun provideTransactionsService(retrofit: Retrofit): TransactionsService = retrofit.create()
}
