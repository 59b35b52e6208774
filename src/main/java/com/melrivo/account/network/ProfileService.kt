/*
 * Declares Retrofit calls that fetch a user profile and send an edited UserProfileData back with
 * PUT. Both use a URL the caller passes through @Url.
 */
package com.melrivo.account.network

import com.melrivo.account.model.UserProfileData
import com.melrivo.account.model.UserProfileUpdatedResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfileService {
    @GET
    fun getUserProfile(@Url url : String) : Call<UserProfileData>

    @PUT
    fun updateUserProfile(@Url url: String, @Body userProfileData: UserProfileData) : Call<UserProfileUpdatedResponse>



}
