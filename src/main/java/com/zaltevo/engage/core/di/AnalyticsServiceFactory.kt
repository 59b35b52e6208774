/*
 * Creates the Retrofit-backed AnalyticsDTO proxy that the network module registers as a singleton.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.analytics.AnalyticsDTO
import retrofit2.Retrofit

object AnalyticsServiceFactory {
    internal fun createService(retrofit: Retrofit): AnalyticsDTO {
        return retrofit.create(AnalyticsDTO::class.java)
    }
}
