/*
 * Suspending Retrofit calls for account deletion: a pre-check, the deletion itself, fetching
 * deletion reasons and posting the chosen reason.
 */
package com.melrivo.dashboard.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.melrivo.dashboard.data.remote.model.DeletionReasonRequest
import com.melrivo.dashboard.data.remote.model.DeletionReasonResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeleteAccountService {
    /**
     * The fully qualified type keeps the app's ApiResponse model apart from Sandwich's wrapper of
     * the same simple name.
     */
    @GET("/api/user/delete-pre-checks")
    suspend fun checkDeleteAccount(
        @Query("shouldSkipWallet") isSkipFundTransfer: Boolean,
    ): ApiResponse<com.melrivo.dashboard.data.remote.model.ApiResponse>

    /**
     * Sends the same shouldSkipWallet flag as the pre-check, as a query parameter on a DELETE with
     * no body.
     */
    @DELETE("/api/user/delete-account")
    suspend fun deleteAccount(
        @Query("shouldSkipWallet") isSkipFundTransfer: Boolean,
    ): ApiResponse<com.melrivo.dashboard.data.remote.model.ApiResponse>

    @GET("/api/deletion-question")
    suspend fun getDeletionReasons(): ApiResponse<DeletionReasonResponse>

    @POST("/api/user/delete-reason")
    suspend fun sendDeleteReason(
        @Body reason: DeletionReasonRequest,
    ): ApiResponse<Any>
}
