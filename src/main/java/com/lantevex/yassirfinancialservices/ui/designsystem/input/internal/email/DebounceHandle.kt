/*
 * Adapts a coroutine Job into a Compose effect result, so that disposing the effect cancels the
 * job.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class DebounceHandle(private val job: Job) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
