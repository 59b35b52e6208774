/*
 * Connects account deletion to a remote service and to local authentication and account storage.
 * Each network method returns a cold Flow that runs its service call inside emitResult on the
 * injected dispatcher, Dispatchers.IO by default. getOrThrow unwraps the response, so an error
 * response throws inside the emitResult block. clearUserData and getUserProfile use only local
 * storage.
 */
package com.melrivo.dashboard.domain.repository

import com.skydoves.sandwich.getOrThrow
import com.melrivo.dashboard.data.remote.model.AccountCheckData
import com.melrivo.dashboard.data.remote.model.ApiResponse as AccountCheckResponse
import com.melrivo.dashboard.data.remote.model.DeletionReasonRequest
import com.melrivo.dashboard.data.remote.model.DeletionReasonResponse
import com.melrivo.dashboard.data.remote.service.DeleteAccountService
import com.melrivo.dashboard.domain.mappers.toDeleteAccountState
import com.melrivo.dashboard.domain.mappers.toUserProfile
import com.melrivo.dashboard.domain.model.Result as DataResult
import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.dashboard.presentation.profile.deleteaccount.state.DeleteAccountState
import com.melrivo.dashboard.util.emitResult
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DeleteAccountRepository(
    private val deleteAccountService: DeleteAccountService,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val profileDataHandler: AccountDataHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The service call runs only when the Flow is collected, and again on each new collection. A
     * response whose data is null yields Loading rather than Success.
     */
    fun checkDeleteAccount(forceCheck: Boolean): Flow<DataResult<DeleteAccountState>> = flow {
        emitResult {
            val response = deleteAccountService.checkDeleteAccount(forceCheck)
            val apiResponse: AccountCheckResponse = response.getOrThrow()
            apiResponse.data?.let {
                DataResult.Success(
                    it.toDeleteAccountState()
                )
            } ?: DataResult.Loading
        }
    }.flowOn(dispatcher)

    /**
     * Clears authentication storage first and account storage second. Both calls run one after
     * another on the caller's context, not on the injected dispatcher.
     */
    suspend fun clearUserData() {
        authenticationDataHandler.clear()
        profileDataHandler.clear()
    }

    /**
     * Returns null when no profile is stored; otherwise the stored profile is mapped to the domain
     * UserProfile.
     */
    suspend fun getUserProfile(): UserProfile? {
        return profileDataHandler.getUserProfile()
            ?.let { it.toUserProfile() }
    }

    fun deleteAccount(isConfirmed: Boolean): Flow<DataResult<Boolean>> = flow {
        emitResult {
            val response = deleteAccountService.deleteAccount(isConfirmed)
            val apiResponse: AccountCheckResponse = response.getOrThrow()
            // allChecksPassed gives Success(true) only when it is exactly true; false and null
            // both give Success(false).
            apiResponse.data?.let { data: AccountCheckData ->
                DataResult.Success(data.allChecksPassed == true)
            } ?: DataResult.Loading
        }
    }.flowOn(dispatcher)

    fun getDeletionReasons(): Flow<DataResult<DeletionReasonResponse>> = flow {
        emitResult {
            val response = deleteAccountService.getDeletionReasons()
            // Passes the whole response through without mapping.
            val apiResponse: DeletionReasonResponse = response.getOrThrow()
            DataResult.Success(apiResponse)
        }
    }.flowOn(dispatcher)


    fun sendDeleteReason(reason: DeletionReasonRequest): Flow<DataResult<Boolean>> = flow {
        emitResult {
            // The service's return value is ignored, so Success(true) is emitted whenever this
            // call returns without throwing.
            deleteAccountService.sendDeleteReason(reason)
            DataResult.Success(true)
        }
    }.flowOn(dispatcher)

}
