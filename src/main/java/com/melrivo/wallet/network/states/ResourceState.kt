package com.melrivo.wallet.network.states

/**
 * Error and Failure carry Nothing, so they fit any ResourceState type.
 */
sealed class ResourceState<out R> {
    /**
     * Source defaults to Network unless a caller marks it otherwise.
     */
    data class Success<out T>(val data: T,val source:DataSource=DataSource.Network) : ResourceState<T>()
    data class Error(@Suppress("unused") val exception: Exception) : ResourceState<Nothing>()
    data class Empty<T>(val data: T? = null) : ResourceState<T>()
    data class Loading<T>(val data: T? = null) : ResourceState<T>()
    data class Failure(val message: String?) : ResourceState<Nothing>()
}
