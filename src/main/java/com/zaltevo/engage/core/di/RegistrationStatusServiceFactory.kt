/*
 * Creates the RegistrationStatusDTO proxy, which Retrofit builds from the interface's annotations
 * when the singleton is first resolved.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.registration.RegistrationStatusDTO
import retrofit2.Retrofit

object RegistrationStatusServiceFactory {
    fun createService(retrofit: Retrofit): RegistrationStatusDTO {
        return retrofit.create(RegistrationStatusDTO::class.java)
    }
}
