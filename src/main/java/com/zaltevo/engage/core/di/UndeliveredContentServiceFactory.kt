/*
 * Creates the UndeliveredContentDTO proxy from Retrofit, so its requests are resolved against the
 * configured endpoint.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.undeliveredcontent.UndeliveredContentDTO
import retrofit2.Retrofit

object UndeliveredContentServiceFactory {
    fun createService(retrofit: Retrofit): UndeliveredContentDTO {
        return retrofit.create(UndeliveredContentDTO::class.java)
    }
}
