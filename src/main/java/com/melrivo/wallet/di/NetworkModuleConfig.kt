package com.melrivo.wallet.di

import com.melrivo.wallet.MelrivoModule
import com.melrivo.wallet.common.RetrofitProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitSourceDefinition : Function2<Scope, ParametersHolder, RetrofitProvider> {

    class RetrofitSourceImpl: RetrofitProvider {
        /**
         * Retrofit is looked up on every call rather than cached, so callers get whatever
         * MelrivoModule holds at that moment.
         */
        override val retrofit: Retrofit
            get() = MelrivoModule.getInstance().retrofit
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitProvider {
        return RetrofitSourceImpl()
    }
}
