/*
 * Base for work that runs doInBackground either on the calling thread (execute, which drops the
 * result) or on the given executor service (executeAsync and executeSilently); only executeAsync
 * hands a result on, passing it to onResult through postExecutor.
 */
package com.zaltevo.engage.core.domain.usecase

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

abstract class BaseAsyncUseCase<Params, Output>(
    private val executor: ExecutorService,
    private val postExecutor: Executor
) {
    constructor(executor: ExecutorService) : this(executor, SameThreadExecutor())

    abstract fun doInBackground(params: Params): Output

    fun execute(params: Params) {
        doInBackground(params)
    }

    fun executeSilently(params: Params) {
        executeAsync(null, params)
    }

    fun executeAsync(onResult: ((Output) -> Unit)? = null, params: Params) {
        // If doInBackground throws, the task ends before postExecutor is reached, so onResult is
        // not called for that run.
        executor.execute {
            val result = doInBackground(params)
            if (onResult != null) {
                postExecutor.execute { onResult(result) }
            }
        }
    }

    companion object {
        fun <P> executeSilently(useCase: BaseAsyncUseCase<P, *>, params: P) = useCase.executeSilently(params)
    }
}
