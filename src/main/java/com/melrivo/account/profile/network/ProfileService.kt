package com.melrivo.account.profile.network

import com.melrivo.account.profile.model.UserProfileDTO
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

/** The profile endpoint, read and updated at the URL the SDK's builder is given. */
interface ProfileService {
    @GET
    suspend fun getUserProfile(@Url url: String): ApiResponse<UserProfileDTO>

    @PUT
    suspend fun updateUserProfile(@Url url: String, @Body userProfile: UserProfileDTO): ApiResponse<UserProfileDTO>
}
