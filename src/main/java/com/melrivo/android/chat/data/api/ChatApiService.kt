/*
 * Declares the chat backend's HTTP endpoints as a Retrofit interface, where each suspend function
 * runs one request and decodes the JSON body into its return type. Login is the only call without
 * a header; every other call takes the authorization header value from its caller.
 */
package com.melrivo.android.chat.data.api

import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import com.melrivo.android.chat.data.model.params.DeleteTokensParams
import com.melrivo.android.chat.data.model.params.JoinRoomParams
import com.melrivo.android.chat.data.model.params.LeaveRoomParams
import com.melrivo.android.chat.data.model.params.PushTokenParams
import com.melrivo.android.chat.data.model.params.SendNotificationParams
import com.melrivo.android.chat.data.model.response.JoinRoomResponse
import com.melrivo.android.chat.data.model.response.PushTokenResponse
import com.melrivo.android.chat.data.model.response.SendNotificationResponse
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatApiService {

    @POST("/v1/internal/auth/login")
    suspend fun login(@Body args: LoginParams): LoginResponse

    @POST("/v1/internal/joinroom")
    suspend fun joinRoom(
            @Header("authorization") token: String,
            @Body args: JoinRoomParams
    ): JoinRoomResponse

    /**
     * Has no return type, so the response body is not decoded, but a non-2xx status still throws
     * like the other suspend calls.
     */
    @POST("/v1/internal/leaveRoom")
    suspend fun leaveRoom(
            @Header("authorization") token: String,
            @Body args: LeaveRoomParams
    )

    @POST("/v1/push")
    suspend fun pushToken(
            @Header("authorization") token: String,
            @Body args: PushTokenParams
    ): PushTokenResponse

    // DELETE with a request body
    @HTTP(method = "DELETE", path = "/v1/notification-tokens", hasBody = true)
    suspend fun deleteAllNotificationTokens(
            @Header("authorization") token: String,
            @Body body: DeleteTokensParams
    )

    @POST("/v1/group_chat_room/{roomId}/send_message")
    suspend fun sendMessageNotification(
            @Header("authorization") token: String,
            @Path("roomId") roomId: String,
            @Body body: SendNotificationParams
    ): SendNotificationResponse

}
