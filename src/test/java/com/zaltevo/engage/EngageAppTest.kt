/*
 * Tests Engage's phone-number registration against a Backend dispatcher. register calls
 * initiate/push and reports start. A push carrying a code then triggers verify/push with the
 * challenge key as bearer token, which reports end and marks the number registered. changeNumber
 * uses the API key from that verify step. Error answers map to ChallengeError values, and a
 * national number is completed from the device's MCC. Each test restarts Engage against a fresh
 * local server, and awaitMain polls the main looper.
 */
package com.zaltevo.engage

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.telephony.TelephonyManager
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.ChallengeError
import com.zaltevo.engage.core.challenge.ChallengeListener
import com.zaltevo.engage.core.challenge.ChallengeResult
import com.zaltevo.engage.core.challenge.NumberChangeListener
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class EngageAppTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Restarts Engage fresh, so no registration is left over from another test.
        startEngage(app, server)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun registersNumberThroughPushChallengeThenChangesIt() {
        val number = "+213555123456"
        // The verify answer's apiKey is what the number change later sends as its bearer token.
        val backend = Backend(mapOf(
            "/challenge/v1/initiate/push" to """{"challengeKey":"key-1","searchText":null}""",
            "/challenge/v1/verify/push" to """{"apiKey":"api-1","platformIdentifier":"platform-1"}""",
            "/challenge/v1/changenumber/pin" to "{}"
        ))
        server.dispatcher = backend
        val events = mutableListOf<String>()
        EngageApp.instance.register(number, object : ChallengeListener {
            override fun onChallengeResult(challengeKey: String, result: ChallengeResult) { events += "result $result" }
            override fun onChallengeStart(challengeKey: String) { events += "start" }
            override fun onChallengeEnd(challengeKey: String) { events += "end" }
        })
        awaitMain("an event") { events.isNotEmpty() }
        // Only start has come so far; end waits for the push.
        assertEquals(listOf("start"), events)
        // The number itself must be in the initiate request's body.
        assertTrue(backend.request("/challenge/v1/initiate/push")!!.body.readUtf8().contains(number))

        // The backend finishes the push challenge with a push that carries the code.
        EngageApp.instance.handlePushMessage(mapOf("cyd.owner" to "cyd", "cyd.type" to "pair", "cyd.version" to "1", "cyd.code" to "4321"))
        awaitMain("a second event") { events.size > 1 }
        val verify = backend.request("/challenge/v1/verify/push")!!
        // The challengeKey from initiate becomes the verify call's bearer token.
        assertEquals("Bearer key-1", verify.getHeader("Authorization"))
        assertTrue(verify.body.readUtf8().contains("4321"))
        assertEquals(listOf("start", "end"), events)
        assertTrue(EngageApp.isPhoneNumberRegistered(app, number))

        var changed: Boolean? = null
        EngageApp.instance.changeNumber(number, "+213555999888", object : NumberChangeListener {
            override fun onSuccess() { changed = true }
            override fun onError(error: ChallengeError) { changed = false }
        })
        awaitMain("the change reported") { changed != null }
        // An empty JSON answer from changenumber/pin counts as success.
        assertEquals(true, changed)
        assertEquals("Bearer api-1", backend.request("/challenge/v1/changenumber/pin")!!.getHeader("Authorization"))
        assertTrue(EngageApp.isPhoneNumberRegistered(app, "+213555999888"))
        // After the change only the new number is registered.
        assertFalse(EngageApp.isPhoneNumberRegistered(app, number))
    }

    @Test
    fun registrationRefusedForTheNumberReportsInvalidNumber() {
        // A 400 whose body names the PhoneNumber field maps to INVALID_NUMBER.
        server.dispatcher = Backend(
            mapOf("/challenge/v1/initiate/push" to """{"PhoneNumber":["Invalid PhoneNumber format"]}"""),
            mapOf("/challenge/v1/initiate/push" to 400)
        )
        val results = mutableListOf<ChallengeResult>()
        EngageApp.instance.register("+213555123456", object : ChallengeListener {
            override fun onChallengeResult(challengeKey: String, result: ChallengeResult) { results += result }
            override fun onChallengeStart(challengeKey: String) {}
            override fun onChallengeEnd(challengeKey: String) {}
        })
        awaitMain("a result") { results.isNotEmpty() }
        assertEquals(listOf<ChallengeResult>(ChallengeError.INVALID_NUMBER), results)
        // A refused number is not recorded as registered.
        assertFalse(EngageApp.isPhoneNumberRegistered(app, "+213555123456"))
    }

    @Test
    fun serverErrorWithoutBodyReportsInternalError() {
        // A 500 with an empty body maps to INTERNAL_ERROR.
        server.dispatcher = Backend(mapOf("/challenge/v1/initiate/push" to ""), mapOf("/challenge/v1/initiate/push" to 500))
        val results = mutableListOf<ChallengeResult>()
        EngageApp.instance.register("+213555123456", object : ChallengeListener {
            override fun onChallengeResult(challengeKey: String, result: ChallengeResult) { results += result }
            override fun onChallengeStart(challengeKey: String) {}
            override fun onChallengeEnd(challengeKey: String) {}
        })
        awaitMain("a result") { results.isNotEmpty() }
        assertEquals(listOf<ChallengeResult>(ChallengeError.INTERNAL_ERROR), results)
    }

    @Test
    @Config(qualifiers = "mcc630")
    fun nationalNumberWithoutSimCountryIsRegisteredWithTheMccsCountryCode() {
        // No SIM or network country: the region comes from the device's MCC, 630.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).run { setSimCountryIso(""); setNetworkCountryIso("") }
        val backend = Backend(mapOf("/challenge/v1/initiate/push" to """{"challengeKey":"key-1","searchText":null}"""))
        server.dispatcher = backend
        val events = mutableListOf<String>()
        EngageApp.instance.register("0812345678", object : ChallengeListener {
            override fun onChallengeResult(challengeKey: String, result: ChallengeResult) { events += "result $result" }
            override fun onChallengeStart(challengeKey: String) { events += "start" }
            override fun onChallengeEnd(challengeKey: String) { events += "end" }
        })
        awaitMain("an event") { events.isNotEmpty() }
        assertEquals(listOf("start"), events)
        // MCC 630 gives country code 243, and the national 0812345678 loses its leading 0.
        assertTrue(backend.request("/challenge/v1/initiate/push")!!.body.readUtf8().contains("+243812345678"))
    }
}
