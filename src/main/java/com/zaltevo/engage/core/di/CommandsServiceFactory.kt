/*
 * Creates the CommandsDTO proxy; its calls use the given Retrofit's base URL, client and
 * converters.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.commands.CommandsDTO
import retrofit2.Retrofit

object CommandsServiceFactory {
    fun createService(retrofit: Retrofit): CommandsDTO {
        return retrofit.create(CommandsDTO::class.java)
    }
}
