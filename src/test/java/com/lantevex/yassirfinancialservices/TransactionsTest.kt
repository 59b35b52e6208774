/*
 * Tests the transaction list and details against a local backend, the SDK's push link handler, and
 * the date format under a forced locale and zone. Each test builds its own WalletServer, and the
 * tear-down shuts it down only if one was made. The date test changes process-wide defaults and
 * puts the old ones back in finally, so later tests in the same process are unaffected.
 */
package com.lantevex.yassirfinancialservices

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import com.lantevex.yassirfinancialservices.module.MelrivoWalletSdk
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.DateFormatType
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.formatTransactionDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

/**
 * One transaction, t1, shared by other tests in this package. It is served wrapped in an array for
 * the list and bare for the details. Its title is the row label tapped, and its description is the
 * text the details screen must show.
 */
const val TRANSACTION = """{"transaction_id":"t1","transaction_status":"CONFIRMED","transaction_type":"p2p",
    "sender_name":"Karim Haddad","title":"Dinner share","amount":25000,"currency":"DZD",
    "transaction_date_time":"2026-12-01T10:00:00Z","entry_type":"CREDIT","description":"Thanks for dinner"}"""

/** The transactions from the home's "see all", and one transaction's details. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() {
        // The date test never assigns backend, and reading an unset lateinit property would throw.
        if (::backend.isInitialized) backend.server.shutdown()
    }

    @Test
    fun aListedTransactionOpensItsDetails() {
        backend = customerBackend("GET /transactions" to "[$TRANSACTION]", "GET /transactions/t1" to TRANSACTION)
        val wallet = loggedInCustomer(backend)
        wallet.tap("See all")
        wallet.waitFor("Latest transactions")
        wallet.tap("Dinner share")
        wallet.waitFor("Thanks for dinner")
        // Shows that the details screen made its own request for t1, not only that the list held
        // it.
        assertTrue(backend.requests.toString(), backend.asked("GET /transactions/t1"))
        assertTrue(wallet.texts().toString(), "Report an issue" in wallet.texts())
    }

    @Test
    fun eachTransactionPushOpensItsOwnTransaction() {
        backend = customerBackend()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The SDK is set up without launching its activity, so only the link handler runs.
        MelrivoWalletSdk.init(app, object : TokenProvider { override suspend fun loadAuthToken() = "token" }, backend.server.url("/").toString())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val links = listOf("yassirwallet://transactionDetails?id=t1", "yassirwallet://transactionDetails?id=t2")
        // handleData must return true for each link. Two links are posted so that the second
        // notification has a chance to replace or alter the first.
        links.forEach { assertTrue(runBlocking { MelrivoWalletSdk.getLinkHandler()!!.handleData(mapOf("link" to it, "title" to it)) }) }
        // Each notification, the older one too, opens the link it was posted for.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.associate {
            // Maps each notification's title, set to its own link, to the deep link saved in its
            // content intent.
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to
                shadowOf(it.contentIntent).savedIntent.getParcelableExtra<Uri>("melrivo_wallet_deeplink").toString()
        }
        assertEquals(links.associateWith { it }, shown)
    }

    @Test
    fun anOlderTransactionsDateShowsInLocalTimeInEgyptianArabic() {
        val (locale, zone) = Locale.getDefault() to TimeZone.getDefault()
        Locale.setDefault(Locale("ar", "EG"))
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        try {
            // a server time with microseconds, 14:00 UTC: 04 in the afternoon at GMT+2
            val date = Instant.parse("2025-06-01T14:00:00.123456Z")
                .formatTransactionDate(ApplicationProvider.getApplicationContext(), DateFormatType.TRANSACTION_DETAILS).toString()
            // Only the time part is checked, so the result does not depend on how the date or the
            // afternoon marker is written in Arabic.
            assertTrue(date, date.contains("04:00:00"))
        } finally {
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
        }
    }
}
