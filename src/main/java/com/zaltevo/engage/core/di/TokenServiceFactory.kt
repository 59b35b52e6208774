/*
 * Creates the TokenDTO proxy, which networkModule holds as one shared instance per Koin context.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.token.TokenDTO
import retrofit2.Retrofit

object TokenServiceFactory {
    fun createService(retrofit: Retrofit): TokenDTO {
        return retrofit.create(TokenDTO::class.java)
    }
}
