/*
 * Models a load as Loading, Success or Error. Loading and Error extend DataState<Nothing>, so
 * through covariance they fit any DataState<T>.
 */
package com.melrivo.account.profile.model

import com.melrivo.account.core.model.ErrorHandler

sealed class DataState<out T> {
    object Loading: DataState<Nothing>()
    data class Success<out T>(val data: T)  : DataState<T>()
    data class Error(val error : ErrorHandler)  : DataState<Nothing>()
}
