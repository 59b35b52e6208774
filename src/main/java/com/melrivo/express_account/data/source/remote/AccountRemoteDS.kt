/*
 * Sends account requests through the connectivity helper so each network call comes back as a
 * Result, while profile refresh and the profile stream go straight to the optional account profile
 * object. Login, sign-up, deletion, app info and country info each wrap one API call in a lambda
 * and pass it to callAPI. Only login and sign-up let callers choose autoRetry, and deletion and
 * country info always use the helper's defaults.
 */
package com.melrivo.express_account.data.source.remote

import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.ProfileResult
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.express_account.data.remote.models.mapper.isDeletionRequested
import com.melrivo.express_account.data.source.remote.model.request.AppInfoRequest
import com.melrivo.express_account.data.source.remote.model.request.GetCountryInfoRequest
import com.melrivo.express_account.data.source.remote.model.request.SignUpRequest
import com.melrivo.express_account.data.source.remote.model.request.UpdateUserInfoRequest
import com.melrivo.express_account.data.source.remote.model.response.AppInfoResponse
import com.melrivo.express_account.data.source.remote.model.response.GetCountryInfoResponse
import com.melrivo.express_account.data.source.remote.model.response.GetDeletionAccountRequest
import com.melrivo.express_account.data.source.remote.model.response.SignUpResponse
import com.melrivo.express_account.data.source.remote.model.response.UpdateUserInfoResponse
import com.melrivo.express_common.network.ConnectivityV2

import kotlinx.coroutines.flow.Flow

internal class AccountRemoteDS(
    private val connectivity: ConnectivityV2,
    private val accountApi: AccountApi,
    private val accountProfile: MelrivoAccount?,
) {

    suspend fun login(
        request: UpdateUserInfoRequest,
        createTicket: Boolean,
        autoRetry: Boolean = true,
    ): Result<UpdateUserInfoResponse> {
        return connectivity.callAPI(block = { accountApi.login(request) }, createTicket = createTicket, autoRetry = autoRetry,)
    }
    suspend fun signUp(
        request: SignUpRequest,
        createTicket: Boolean,
        autoRetry: Boolean = true,
    ): Result<SignUpResponse> {
        return connectivity.callAPI(block = { accountApi.signup(request) }, createTicket = createTicket, autoRetry = autoRetry,)
    }
    /**
     * When no account profile was supplied this returns null without any call; otherwise it
     * returns whatever refreshAccountData returns.
     */
    suspend fun refreshProfile() = accountProfile?.refreshAccountData()

    suspend fun deleteAccount(userId:String): Result<Boolean> {
       // The response is turned into a Boolean by isDeletionRequested inside the lambda, so that
       // step also runs within callAPI's Result wrapping; createTicket falls back to false and
       // autoRetry to true.
       return connectivity.callAPI(block = { accountApi.deleteAccount(GetDeletionAccountRequest(userId)).isDeletionRequested() })
    }

    suspend fun getAppInfo(request: AppInfoRequest, createTicket: Boolean): Result<AppInfoResponse> {
        return connectivity.callAPI(block = { accountApi.getAppInfo(request) }, createTicket = createTicket,)
    }
    suspend fun getCountryInfo(request: GetCountryInfoRequest): Result<GetCountryInfoResponse> {
        // Uses the helper defaults, so createTicket is false and autoRetry is true.
        return connectivity.callAPI(block = { accountApi.getCountryInfo(request) })
    }

    /**
     * The return type has two levels of null: the flow itself is null when no account profile was
     * given, and the flow may also emit null values.
     */
    fun getProfileFlow(): Flow<ProfileResult<UserProfile>?>?{
        return  accountProfile?.getProfileFlow()
    }
}
