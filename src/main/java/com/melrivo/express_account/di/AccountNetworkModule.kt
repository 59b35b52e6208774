/*
 * Supplies the Retrofit instance held by ExpressAccount, and builds the AccountApi client from a
 * Retrofit that the caller passes in, normally the one from provideRetrofit.
 */
package com.melrivo.express_account.di

import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_account.data.source.remote.AccountApi
import retrofit2.Retrofit

class AccountNetworkModule {

    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    fun provideRetrofit(): Retrofit {
        return ExpressAccount.requireInstance.retrofit
    }

}
