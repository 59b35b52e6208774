package com.zaltevo.engage.core.domain.usecase

import android.content.Context

// Not implemented: no executor is supplied, so construction always fails.
class ChangeNumberUseCase : BaseExecutorUseCase<ChangeNumberUseCase.ChangeNumberParams, ChangeNumberUseCase.ChangeNumberResult>(
    null!!
) {
    override fun doInBackground(params: ChangeNumberParams): ChangeNumberResult {
        throw NullPointerException()
    }

    class ChangeNumberParams(context: Context, newNumber: String, oldNumber: String)

    sealed class ChangeNumberResult {
        class Pending : ChangeNumberResult()
        class Changed : ChangeNumberResult()
        class Cancelled : ChangeNumberResult()
        class Rejected : ChangeNumberResult()
        /**
         * Skipped holds no state and is a single shared instance; each of the other results is a
         * new instance.
         */
        object Skipped : ChangeNumberResult()
    }
}
