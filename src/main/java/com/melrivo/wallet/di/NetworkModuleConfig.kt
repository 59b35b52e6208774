package com.melrivo.wallet.di

import com.melrivo.wallet.WalletModule
import com.melrivo.wallet.common.RetrofitProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitSourceDefinition : Function2<Scope, ParametersHolder, RetrofitProvider> {

    class RetrofitSourceImpl: RetrofitProvider {
        /**
         * Retrofit is looked up on every call rather than cached, so callers get whatever
         * WalletModule holds at that moment.
         */
        override fun getRetrofit(): Retrofit {
            return WalletModule.getInstance().getRetrofit()
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitProvider {
        return RetrofitSourceImpl()
    }
}
