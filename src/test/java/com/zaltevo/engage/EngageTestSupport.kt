package com.zaltevo.engage

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.challenge.DirectChallenge
import com.zaltevo.engage.core.challenge.RegistrationQueue
import com.zaltevo.engage.core.data.source.SqliteEngageDataSource
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.di.AppModules
import com.zaltevo.engage.core.di.defaultModule
import okhttp3.mockwebserver.MockWebServer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.shadows.ShadowLooper

/** Restarts Engage as App starts it, with its backend setting pointed at the test's server. */
fun startEngage(context: Context, server: MockWebServer) {
    stopKoin()
    // The SDK keeps these for the process; each Robolectric test has a process of its own.
    SqliteEngageDataSource.instance = null
    DirectChallenge.instance = null
    RegistrationQueue.instance = null
    startKoin {
        androidContext(context.applicationContext)
        modules(
            defaultModule,
            AppModules.networkModule,
            AppModules.challengeModule,
            AppModules.utilModule,
            module {
                factory { EngageConfig("firebase", "melrivo-engage", server.url("/").toString(), ChallengeType.PUSH, "beacon") }
            }
        )
    }
}

/** Runs the main looper until [done] holds, while the SDK's executor threads work; fails naming [what] after 30 s. */
fun awaitMain(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("waited 30 s for $what")
}

/** Answers each request by its path with the test's own data, and keeps the requests it saw. */
class Backend(
    private val answers: Map<String, String>,
    private val codes: Map<String, Int> = emptyMap()
) : okhttp3.mockwebserver.Dispatcher() {
    val requests = java.util.concurrent.CopyOnWriteArrayList<okhttp3.mockwebserver.RecordedRequest>()

    override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): okhttp3.mockwebserver.MockResponse {
        requests += request
        val body = answers[request.path?.substringBefore('?')] ?: return okhttp3.mockwebserver.MockResponse().setResponseCode(404)
        return okhttp3.mockwebserver.MockResponse().setResponseCode(codes[request.path] ?: 200).setBody(body)
    }

    fun request(path: String) = requests.firstOrNull { it.path?.substringBefore('?') == path }
}

/** Runs a worker class the way WorkManager runs it, on the calling thread. */
fun <W : androidx.work.Worker> runWorker(context: Context, create: (Context, androidx.work.WorkerParameters) -> W): androidx.work.ListenableWorker.Result {
    val executor = androidx.work.impl.utils.SynchronousExecutor()
    val done = { androidx.work.impl.utils.futures.SettableFuture.create<Void>().apply { set(null) } }
    val params = androidx.work.WorkerParameters(
        java.util.UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), androidx.work.WorkerParameters.RuntimeExtras(),
        1, 0, executor, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor),
        androidx.work.WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> done() }, { _, _, _ -> done() }
    )
    return create(context, params).doWork()
}
