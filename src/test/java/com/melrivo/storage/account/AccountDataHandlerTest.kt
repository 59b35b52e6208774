/*
 * Saves a fully filled UserProfileDAO through AccountDataHandler and reads it back. It then checks
 * that writing null leaves the saved profile in place and that only clear() makes the read return
 * null. The test runs inside runBlocking so the handler's calls may suspend.
 */
package com.melrivo.storage.account

import androidx.test.core.app.ApplicationProvider
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.ScopeDAO
import com.melrivo.storage.account.model.ScopeDataDAO
import com.melrivo.storage.account.model.UserProfileDAO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user profile in the "profile_settings" Proto DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDataHandlerTest {

    @Test
    fun keepsTheProfileAndReadsAnEmptyOneAsNone() = runBlocking {
        val handler = AccountDataHandler(ApplicationProvider.getApplicationContext())
        val profile = UserProfileDAO(
            userID = "u1", phone = "555", firstName = "Amel", rating = 4.5,
            scopes = listOf(ScopeDAO("rider", ScopeDataDAO("u1"))), countryCode = "DZ",
        )

        handler.setUserProfile(profile)
        assertEquals(profile, handler.getUserProfile())

        // A null profile is not a delete: the earlier profile must still come back, so removal
        // goes only through clear().
        handler.setUserProfile(null)
        assertEquals(profile, handler.getUserProfile())
        handler.clear()
        assertNull(handler.getUserProfile())
    }
}
