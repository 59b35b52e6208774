package com.lantevex.yassirfinancialservices.data.user.interceptor

import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Each call to the wallet's backend counts as activity: the inactivity timer restarts on [scope]
 * while the request goes on unchanged.
 */
class RestartInactivityTimerInterceptor(
    private val saveSession: SaveSessionUseCase,
    private val scope: CoroutineScope,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        scope.launch { saveSession(AppLifecycleState.FOREGROUND) }
        return chain.proceed(chain.request())
    }
}
