/*
 * Turns a remote fetch into a cold flow of resource states. A subclass supplies fetchRemote, and
 * collecting result first emits LoadingState, then takes the first ResponseResult and maps it
 * through toResource. That mapping calls the overridable logError and logEmptyData hooks. All of
 * this runs on the constructor's dispatcher.
 */
package com.melrivo.wallet.network.states

import com.melrivo.wallet.network.source.remote.response.ResponseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

@Suppress("UNUSED")
abstract class LoadRemoteResource<RESPONSE>(coroutineDispatcher: CoroutineDispatcher) {

    abstract suspend fun fetchRemote(): Flow<ResponseResult<out RESPONSE>>

    // Emits Loading, then the first remote response mapped to a resource state.
    private var flow: Flow<ResourceState<RESPONSE>> = flow {
        emit(ResourceState.LoadingState())
        // first() cancels the remote flow after one item, so later emissions are dropped. It
        // throws NoSuchElementException if the flow completes without emitting.
        emit(fetchRemote().first().toResource())
    }.flowOn(coroutineDispatcher)

    /**
     * The flow is cold, so each collector of result runs fetchRemote again.
     */
    val result = flow

    open fun logError(exception: Exception) {
        Timber.e(exception)
    }

    open fun logEmptyData() {
        Timber.d("Resource Data IS EMPTY")
    }

    private fun ResponseResult<out RESPONSE>.toResource(): ResourceState<RESPONSE> {
        return when (this) {
            is ResponseResult.Error -> {
                logError(this.exception)
                ResourceState.ErrorState(this.exception)
            }

            is ResponseResult.Empty -> {
                logEmptyData()
                ResourceState.EmptyState()
            }

            is ResponseResult.Success -> {
                ResourceState.SuccessState2(this.data)
            }

            is ResponseResult.Failure -> {
                // Failure carries only a message, so no log hook is called here.
                ResourceState.FailureState(this.message)
            }
        }
    }
}
