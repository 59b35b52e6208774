package com.melrivo.wallet.network.states

/**
 * ErrorState and FailureState carry Nothing, so they fit any ResourceState type.
 */
sealed class ResourceState<out R> {
    /**
     * Source defaults to Network unless a caller marks it otherwise.
     */
    data class SuccessState2<out T>(val data: T,val source:DataSource=DataSource.Network) : ResourceState<T>()
    data class ErrorState(@Suppress("unused") val exception: Exception) : ResourceState<Nothing>()
    data class EmptyState<T>(val data: T? = null) : ResourceState<T>()
    data class LoadingState<T>(val data: T? = null) : ResourceState<T>()
    data class FailureState(val message: String?) : ResourceState<Nothing>()
}
