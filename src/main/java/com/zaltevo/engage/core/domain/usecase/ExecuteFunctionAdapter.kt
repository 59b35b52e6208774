/*
 * Wraps a PushContentUseCase as a function; invoking it calls execute(null, params).
 */
package com.zaltevo.engage.core.domain.usecase

class ExecuteFunctionAdapter(
    private val receiver: BaseExecutorUseCase<*, *>
) : (PushContentUseCase.PushParams) -> Unit {
    override fun invoke(params: PushContentUseCase.PushParams) {
        (receiver as PushContentUseCase).execute(null, params)
    }
}
