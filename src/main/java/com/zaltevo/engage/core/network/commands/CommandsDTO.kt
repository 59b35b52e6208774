package com.zaltevo.engage.core.network.commands

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** The commands service: what the backend asks this device to do. */
interface CommandsDTO {
    @GET("/commands/v1")
    fun getCommands(
        @Header("Authorization") bearer: String?,
        @Header("cyd-device-identifier") deviceId: String?
    ): Call<CommandsResponse>
}

class CommandsResponse(@SerializedName("commands") private val commands: List<String>?) {
    fun commandNames() = commands
}
