/*
 * Creates the PushContentDTO proxy from Retrofit; networkModule resolves the Retrofit argument
 * with get().
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.pushcontent.PushContentDTO
import retrofit2.Retrofit

object PushContentServiceFactory {
    fun createService(retrofit: Retrofit): PushContentDTO {
        return retrofit.create(PushContentDTO::class.java)
    }
}
