/*
 * Creates the Retrofit-backed ChallengeDTO proxy; as internal, it can be called only within this
 * Kotlin module.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.challenge.ChallengeDTO
import retrofit2.Retrofit

object ChallengeServiceFactory {
    internal fun createService(retrofit: Retrofit): ChallengeDTO {
        return retrofit.create(ChallengeDTO::class.java)
    }
}
