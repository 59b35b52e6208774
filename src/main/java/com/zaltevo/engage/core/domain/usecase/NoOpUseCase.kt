package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.util.AppExecutors

/**
 * A no-op use case that is not meant to be executed
 */
class NoOpUseCase : BaseExecutorUseCase<Any?, Unit>(AppExecutors.executor) {

    /**
     * Always throws: ClassCastException for a non-Context param, otherwise NullPointerException.
     */
    override fun doInBackground(params: Any?) {
        params as Context
        throw NullPointerException()
    }
}
