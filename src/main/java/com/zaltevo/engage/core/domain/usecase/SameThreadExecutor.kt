package com.zaltevo.engage.core.domain.usecase

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread. */
class SameThreadExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
