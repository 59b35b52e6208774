/*
 * Fetches and updates the user's profile over the network and keeps a local copy through
 * AccountDataHandler. Network results arrive as DTOs, are converted to the domain UserProfile,
 * stored as DAOs and then emitted; cached reads convert the stored DAO back to the domain model.
 * getUserProfile and updateUserProfile return cold flows that emit Loading first and then one
 * Success or Error, with upstream work on the IO dispatcher. The user ID and phone getters read
 * only storage, so they return null whenever no profile is stored there.
 */
package com.melrivo.account.profile.repository

import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.mapper.ScopeListDaoMapper
import com.melrivo.account.profile.mapper.ScopeListDtoMapper
import com.melrivo.account.profile.model.ProfileResult
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.model.UserProfileDTO
import com.melrivo.account.profile.network.ProfileService
import com.melrivo.account.profile.ui.views.loyaltyPoints.LoyaltyPointsState
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * profileUrl is passed unchanged to both service calls. One mapper converts between the domain
 * model and the network DTO, and the other converts between the domain model and the stored DAO.
 */
class UserProfileRepository(
    private val profileService: ProfileService,
    private val profileUrl: String,
    private val accountDataHandler: AccountDataHandler,
    private val userProfileDTOMapper: ScopeListDtoMapper,
    private val userProfileDAOMapper: ScopeListDaoMapper,
) {
    private fun toUserProfileDto(userProfile: UserProfile): UserProfileDTO =
        userProfileDTOMapper.toDto(userProfile)

    private fun toUserProfileFromDto(userProfileDTO: UserProfileDTO): UserProfile =
        userProfileDTOMapper.toDomain(userProfileDTO)

    private fun toUserProfileDao(userProfile: UserProfile): UserProfileDAO =
        userProfileDAOMapper.toEntity(userProfile)

    /**
     * A null DAO returns null without calling the mapper, which is how an empty cache reaches
     * callers.
     */
    private fun toUserProfileFromDao(userProfileDAO: UserProfileDAO?): UserProfile? =
        userProfileDAO?.let { userProfileDAOMapper.toDomain(it) }

    /**
     * Both network paths call this before emitting Success, so collectors receive the profile only
     * after it has been written to storage.
     */
    private suspend fun cacheUserProfile(userProfile: UserProfile) {
        accountDataHandler.setUserProfile(toUserProfileDao(userProfile))
    }

    suspend fun getCachedUserProfile(): UserProfile? = toUserProfileFromDao(accountDataHandler.getUserProfile())

    suspend fun getUserId(): String? = getCachedUserProfile()?.userID

    suspend fun getUserPhoneNumber(): String? = getCachedUserProfile()?.phone

    /**
     * Comes from the MelrivoAccount singleton, not from profileService or the cache.
     */
    fun getLoyaltyPoints(): StateFlow<LoyaltyPointsState> = MelrivoAccount.getInstance().loyaltyPointsFlow
    /**
     * Each collection sends a new request, because nothing runs until a collector subscribes.
     */
    fun getUserProfile(): Flow<ProfileResult<UserProfile>> =
        flow {
            emit(ProfileResult.Loading)
            val apiResult = profileService.getUserProfile(profileUrl)
            when (apiResult) {
                is ApiResponse.Success -> {
                    val dto = apiResult.data
                    val domain = toUserProfileFromDto(dto)
                    // If this write throws, Success is never emitted and the exception propagates
                    // to the collector.
                    cacheUserProfile(domain)
                    emit(ProfileResult.Success(domain))
                }

                is ApiResponse.Failure.Error -> {
                    // An HTTP error response keeps both the status code and the error body so
                    // callers can inspect the server's reply.
                    emit(
                        ProfileResult.Error(
                            ApiError(
                                statusCode = apiResult.statusCode,
                                errorResponseBody = apiResult.errorBody,
                            ),
                        ),
                    )
                }

                is ApiResponse.Failure.Exception -> {
                    // A failure without a response, such as a thrown network exception, carries
                    // only the exception and no status code.
                    emit(ProfileResult.Error(ApiError(exception = apiResult.exception)))
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Updates the user profile via the backend API.
     * @param userProfile The new profile data to send.
     * @return Flow<ProfileResult<UserProfile>> with the updated profile or error.
     */
    fun updateUserProfile(userProfile: UserProfile): Flow<ProfileResult<UserProfile>> =
        kotlinx.coroutines.flow.flow {
            emit(ProfileResult.Loading)
            // The domain profile is converted before the request, so mapper changes affect exactly
            // what the server receives.
            val dto = toUserProfileDto(userProfile)
            val apiResult = profileService.updateUserProfile(profileUrl, dto)
            when (apiResult) {
                is ApiResponse.Success -> {
                    // The server's returned profile is cached and emitted, not the argument. Any
                    // values the server changed or filled in therefore replace the caller's copy.
                    val updated = toUserProfileFromDto(apiResult.data)
                    cacheUserProfile(updated)
                    emit(ProfileResult.Success(updated))
                }

                is ApiResponse.Failure.Error -> {
                    emit(
                        ProfileResult.Error(
                            ApiError(
                                statusCode = apiResult.statusCode,
                                errorResponseBody = apiResult.errorBody,
                            ),
                        ),
                    )
                }

                is ApiResponse.Failure.Exception -> {
                    emit(ProfileResult.Error(ApiError(exception = apiResult.exception)))
                }
            }
        }.flowOn(Dispatchers.IO)
}
