/*
 * Works like BaseAsyncUseCase, except that every entry point is asynchronous: execute,
 * executeAsync and executeSilently all submit doInBackground to the executor service, and any
 * onResult callback gets the result through postExecutor.
 */
package com.zaltevo.engage.core.domain.usecase

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

abstract class BaseExecutorUseCase<Params, Output>(
    private val executor: ExecutorService,
    private val postExecutor: Executor
) {
    constructor(executor: ExecutorService) : this(executor, SameThreadExecutor())

    abstract fun doInBackground(params: Params): Output

    fun executeSilently(params: Params) {
        executeAsync(null, params)
    }

    /**
     * The lock covers only handing the task to the executor; doInBackground runs later on an
     * executor thread, outside this lock.
     */
    @Synchronized
    fun executeAsync(onResult: ((Output) -> Unit)? = null, params: Params) {
        executor.execute {
            val result = doInBackground(params)
            if (onResult != null) {
                postExecutor.execute { onResult(result) }
            }
        }
    }

    fun execute(onResult: ((Output) -> Unit)?, params: Params) = executeAsync(onResult, params)

    companion object {
        fun <P> executeSilently(useCase: BaseExecutorUseCase<P, *>, params: P) = useCase.executeSilently(params)
    }
}
