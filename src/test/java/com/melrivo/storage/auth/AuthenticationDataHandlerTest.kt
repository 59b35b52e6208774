/*
 * Seeds legacy SharedPreferences entries, builds AuthenticationDataHandler and checks the imported
 * token, dial code and ISO code. Then clear() must log out and drop the ISO code but keep the
 * device id. A blank token must not count as logged in, and a newly saved token must be seen by a
 * fresh handler.
 */
package com.melrivo.storage.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The session kept in the "auth_settings" DataStore. The store is made once a process, so the
 * legacy import (which runs before its first read) and the session rules are one sequence.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationDataHandlerTest {

    @Test
    fun importsTheLegacySessionThenLogsOutOnClear() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // commit() writes synchronously, so both legacy keys are in the preferences file named
        // after the package before the handler is built.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putString("userCredentials", """{"token":"legacy-token","userID":"u1","phoneNumber":"555"}""")
            .putString("iso_code", """{"phoneIndicator":"+213","isoCode":"DZ"}""")
            .commit()
        val handler = AuthenticationDataHandler(context)

        assertTrue(handler.isLoggedIn())
        assertEquals("legacy-token", handler.getToken())
        assertEquals("+213", handler.getDialCode())
        assertEquals("DZ", handler.getIsoCode())

        handler.saveDeviceId("device-1")
        handler.clear()
        assertFalse(handler.isLoggedIn())
        assertNull(handler.getIsoCode())
        assertEquals("device-1", handler.getDeviceId())

        handler.saveToken("   ")
        assertFalse(handler.isLoggedIn())
        handler.saveToken("fresh")
        // A second handler on the same context sees the login too, so the token lives in the store
        // and not in one instance.
        assertTrue(AuthenticationDataHandler(context).isLoggedIn())
    }
}
