/*
 * A four-state result: empty, error carrying an ApiError, loading, or success carrying data.
 */
package com.melrivo.activity.data.remote

import com.melrivo.activity.data.model.ApiError

/**
 * Declaring T as out lets the Nothing-typed states stand in for an ApiResult of any type.
 */
sealed class ApiResult<out T> {
    data object EmptyResult : ApiResult<Nothing>(){
        override fun toString(): String {
            return "Empty"
        }
    }

    data class ErrorResult(val error: ApiError) : ApiResult<Nothing>() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    data object LoadingResult : ApiResult<Nothing>() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class SuccessResult<T>(val data: T) : ApiResult<T>() {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
}
