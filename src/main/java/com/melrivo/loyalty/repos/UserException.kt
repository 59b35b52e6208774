/*
 * Exception holding a UserDetailsError parsed from a failed response; getError returns null until
 * setError runs.
 */
package com.melrivo.loyalty.repos

import com.google.gson.Gson
import com.melrivo.loyalty.models.response.UserDetails
import com.melrivo.loyalty.models.response.UserDetailsError

import retrofit2.Response

class UserException(): Exception() {

    private var userDetailsError:UserDetailsError?=null

    fun setError(response: Response<UserDetails>){
        val gson = Gson()
        // string() consumes the error body, so parse each response only once.
        userDetailsError = gson.fromJson(response.errorBody()?.string(), UserDetailsError::class.java)
    }

    fun getError() = userDetailsError

}
