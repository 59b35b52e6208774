/*
 * Exposes one Retrofit instance for building service interfaces such as ApiInterface.
 */
package com.melrivo.wallet.common

import retrofit2.Retrofit

interface RetrofitProvider {

    val retrofit: Retrofit

}
