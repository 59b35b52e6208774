/*
 * Sealed outcome for trip calls: a nullable trip response, an error message, a loading flag, or
 * invalid data.
 */
package com.melrivo.vtcservice.network

import com.melrivo.vtcservice.model.TripResponse

sealed class ApiResponse {
    data class Success<T>(val data: TripResponse?) : ApiResponse()
    data class Error(val error:String) : ApiResponse()
    data class Loading(val loading:Boolean) : ApiResponse()
    object InvalidData : ApiResponse()
}
