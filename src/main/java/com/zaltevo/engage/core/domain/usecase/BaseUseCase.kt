package com.zaltevo.engage.core.domain.usecase

/**
 * A use case that answers on the caller's thread. Subclasses implement either doInBackground or
 * execute; each defaults to the other.
 */
abstract class BaseUseCase<P, R> {
    open fun doInBackground(params: P): R = execute(params)

    open fun execute(params: P): R = doInBackground(params)

    operator fun invoke(params: P): R = execute(params)
}
