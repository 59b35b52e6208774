/*
 * Represents a profile operation as success carrying data, failure carrying an ApiError, or still
 * loading.
 */
package com.melrivo.account.profile.model

import com.melrivo.account.core.model.ApiError

sealed class ProfileResult<out T> {
    data class Success<out T>(val data: T) : ProfileResult<T>()
    data class Error(val error: ApiError) : ProfileResult<Nothing>()
    object Loading : ProfileResult<Nothing>()
}
