/*
 * Wraps the profile service's fetch and update calls for the stored profile URL in cold flows of
 * data states. Each flow emits Loading, makes one service call, then turns its Sandwich result
 * into Success, Error or nothing. HTTP errors pass their status code and error body to the error
 * handler, while thrown exceptions pass the exception.
 */
package com.melrivo.account.profile.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import com.melrivo.account.core.model.ErrorHandler
import com.melrivo.account.profile.mapper.UserProfileDTOMapper
import com.melrivo.account.profile.model.DataState
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.model.UserProfileUpdatedResponse
import com.melrivo.account.profile.network.ProfileService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Repository (
    private val profileService: ProfileService,
    private val profileUrl: String
){


    /**
     * Runs upstream on the IO dispatcher. The success body is cast to the transfer type before
     * mapping, so a null body ends the flow after Loading with no Success.
     */
    fun getUserProfile(): Flow<DataState<UserProfile>> = flow {
        emit(DataState.Loading)
        val response: ApiResponse<*> = profileService.getUserProfile(profileUrl)


        response.suspendOnSuccess {
            (data as UserProfileDTOMapperInput?)?.let {
                emit(DataState.Success(UserProfileDTOMapper().mapToDomain(it)))
            }
        }.suspendOnError {
            val errorHandler = ErrorHandler(
                    this.statusCode, this.errorBody
            )
            emit(DataState.Error(errorHandler))

        }.suspendOnException {
            val errorHandler = ErrorHandler(exception = this.exception)
            emit(DataState.Error(errorHandler))

        }

    }.flowOn(Dispatchers.IO)

    /**
     * The domain profile is mapped to a request object before the call. A null response body also
     * leaves only Loading emitted.
     */
    fun updateUserProfile(userProfileData: UserProfile) : Flow<DataState<UserProfileUpdatedResponse>> = flow {

        emit(DataState.Loading)
        val request = UserProfileDTOMapper().mapToData(userProfileData)
        val response = profileService.updateUserProfile(profileUrl,request)
        response.suspendOnSuccess {
            data?.let {
                emit(DataState.Success(it))
            }
        }.suspendOnError {
            val errorHandler = ErrorHandler(this.statusCode, this.errorBody)
            emit(DataState.Error(errorHandler))
        }.suspendOnException {
            val errorHandler = ErrorHandler(exception = this.exception)
            emit(DataState.Error(errorHandler))
        }
    }
}

/**
 * Names the transfer type that the fetched body is cast to.
 */
private typealias UserProfileDTOMapperInput = com.melrivo.account.profile.model.UserProfileDTO
