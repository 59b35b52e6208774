/*
 * Tests Engage's background work run synchronously through runWorker. A boot broadcast enqueues
 * the unique refresh_task. DailyWorker asks commands/v1 with the stored API key, and runs the
 * returned getUndeliveredContent command, which fetches undelivered content. RetryTask takes a
 * stored content push, downloads it with the push's JWT, reports it done and leaves the queue
 * empty. Each test starts its own server.
 */
package com.zaltevo.engage

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.PushMessageRepository
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.service.task.DailyWorker
import com.zaltevo.engage.core.service.task.DeviceBootBroadcastReceiver
import com.zaltevo.engage.core.service.task.RetryTask
import com.zaltevo.engage.core.util.SharedPrefsStorage
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.json.JSONObject
import java.net.InetAddress
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class EngageWorkersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun bootSchedulesWorkAndDailyWorkerRunsTheBackendsCommands() {
        val backend = Backend(mapOf(
            "/commands/v1" to """{"commands":["getUndeliveredContent"]}""",
            "/content/v1/undelivered" to "[]",
            "/tokens/v1" to "{}"
        ))
        server.dispatcher = backend
        // A registered device: its push token and API key are kept before Engage starts.
        SharedPrefsStorage.setToken(app, "push-token")
        SharedPrefsStorage.setApiKey(app, "api-1")
        // Started only after the token and API key are stored, so Engage starts as an already
        // registered device.
        startEngage(app, server)
        GlobalContext.get().get<RegistrationRepo>().updateStatus(RegistrationStatus("+213555123456", "api-1", null))
        val workManager = WorkManager.getInstance(app)
        // Clears any refresh_task left from earlier, so the enqueued state below comes from the
        // boot broadcast.
        workManager.cancelUniqueWork("refresh_task").result.get()

        DeviceBootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val refresh = workManager.getWorkInfosForUniqueWork("refresh_task").get()
        assertTrue(refresh.any { it.state == WorkInfo.State.ENQUEUED })

        // The worker succeeds while the command's effect may still be running, so the undelivered
        // request is awaited below.
        assertEquals(ListenableWorker.Result.success(), runWorker(app, ::DailyWorker))
        awaitMain("the undelivered content asked for") { backend.request("/content/v1/undelivered") != null }
        // The stored API key is sent as the bearer token for commands.
        assertEquals("Bearer api-1", backend.request("/commands/v1")!!.getHeader("Authorization"))
    }

    @Test
    fun retryTaskDownloadsTheStoredPushAndEmptiesTheQueue() {
        val backend = Backend(mapOf("/content/7" to "{}", "/content/7/done" to "{}"))
        server.dispatcher = backend
        startEngage(app, server)
        val now = System.currentTimeMillis() / 1000
        val queue = GlobalContext.get().get<PushMessageRepository>()
        // The download and done URLs point at this server, and the JWT jwt-7 authorises the
        // download.
        queue.savePushMessage(PushMessage.ContentMessage(
            "content", "jwt-7", server.url("/content/7").toString(), server.url("/content/7/done").toString(),
            "+213555000777", UUID.randomUUID().toString(), "ctid-7", "cvid-7", "spid-7", false,
            now, now + 3600, JSONObject(), 1
        ))

        assertEquals(ListenableWorker.Result.success(), runWorker(app, ::RetryTask))
        awaitMain("content 7 reported done") { backend.request("/content/7/done") != null }
        // The push's own JWT, not an API key, is the bearer token for the download.
        assertEquals("Bearer jwt-7", backend.request("/content/7")!!.getHeader("Authorization"))
        // Once the content is reported done, the queue is empty.
        assertNull(queue.getPushMessage())
    }
}
