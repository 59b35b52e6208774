/*
 * Checks the express deep links in both directions and the local database under Robolectric. The
 * link tests build a path object, turn it into a Uri with toUri and feed it back through
 * DeepLink.parse, so each path type and the parser must agree on scheme, host, segments and query
 * keys. Malformed or unknown links come back as DeepLinkError values rather than as paths. The
 * database tests open a database from DatabaseModule, take their DAOs from DaoModule and close it
 * at the end.
 */
package com.melrivo.express_common

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.database.entities.EntityCartShop
import com.melrivo.express_common.database.entities.EntityNotification
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.deep_links.DeepLink.Companion.toUri
import com.melrivo.express_common.deep_links.DeepLink.DeepLinkPath
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.models.CurrencyModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The express deep-link paths and the local database (AppDatabase, schema 27). */
@RunWith(RobolectricTestRunner::class)
class ExpressLinksAndDatabaseTest {

    @Test
    fun deepLinkPathsParseBackToTheirScreens() {
        // Round trip: the id "o-7" goes out in the link and must come back as the same path type.
        val track = DeepLink.parse(DeepLinkPath.TrackOrderDeepLink("o-7").toUri())
        assertTrue(track is DeepLinkPath.TrackOrderDeepLink)
        // The exact string pins scheme, host and segment order, so changing any of them changes
        // every link built this way.
        assertEquals("melrivo.express://app/track_order/o-7", DeepLinkPath.TrackOrderDeepLink("o-7").toUri().toString())
        assertTrue(DeepLink.parse(DeepLinkPath.OrderDetailsDeepLink("o-8").toUri()) is DeepLinkPath.OrderDetailsDeepLink)
        assertTrue(DeepLink.parse(DeepLinkPath.StoreDetailsDeepLink("s-1").toUri()) is DeepLinkPath.StoreDetailsDeepLink)
        // store_details without an id segment reads the restaurant's code and its optional category and item.
        val byCode = DeepLink.parse(Uri.parse("melrivo.express://app/store_details?restaurantId=r-9&catId=c-2"))
        // The query key restaurantId comes back as uniqueCode, and the absent itemId stays in the
        // map with a null value instead of being dropped.
        assertEquals(mapOf("uniqueCode" to "r-9", "catId" to "c-2", "itemId" to null), (byCode as DeepLinkPath).queryParams)
    }

    @Test
    fun absentCategoryAndItemAreLeftOutOfTheLink() {
        // A null category and item are left out of the query entirely, not written as empty
        // values.
        val uri = DeepLinkPath.StoreDetailsByCodeDeepLink("r-9", null, null).toUri()
        assertEquals("melrivo.express://app/store_details?uniqueCode=r-9", uri.toString())
        assertNull(uri.getQueryParameter("catId"))
    }

    @Test
    fun badLinksAreReportedNotRouted() {
        // A track link without its order id, a link without a query, and an unknown path.
        assertTrue(DeepLink.parse(Uri.parse("melrivo.express://app/track_order")) is DeepLink.DeepLinkError.IncorrectDeepLink)
        // "link" is a known path, but without a query it counts as incorrect, while an unknown
        // path is reported as unsupported; the two are different error types.
        assertTrue(DeepLink.parse(Uri.parse("melrivo.express://app/link")) is DeepLink.DeepLinkError.IncorrectDeepLink)
        assertTrue(DeepLink.parse(Uri.parse("melrivo.express://app/unknown")) is DeepLink.DeepLinkError.UnsupportedDeepLink)
        // With serviceId present, the same "link" path parses as a home-service path whose
        // queryParams hold just that key.
        val service = DeepLink.parse(Uri.parse("melrivo.express://app/link?serviceId=5"))
        assertEquals(mapOf("serviceId" to "5"), (service as DeepLinkPath.HomeServiceDeepLink).queryParams)
    }

    @Test
    fun databaseKeepsTheCartShopAndRecentSearches() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The cart shop table starts empty here, so getShopId returns null before the insert.
        val db = DatabaseModule.provideDatabase(app)
        val shops = DaoModule.provideCartShopDao(db)
        assertNull(shops.getShopId())
        // The currency is stored as a CurrencyModel and must read back equal, so however it is
        // stored has to round-trip.
        shops.insert(EntityCartShop("shop-1", "grocery", "Corner", "20", false, CurrencyModel("MAD", "DH"),
            33.5, -7.6, 50.0, "Morocco", "Casablanca", "MA", "+212"))
        // observeShopId is a flow; first() takes the value current after the insert.
        assertEquals("shop-1", shops.observeShopId().first())
        assertEquals(CurrencyModel("MAD", "DH"), shops.getShop()!!.currency)

        val keywords = DaoModule.provideKeywordDao(db)
        keywords.insert("pizza")
        keywords.insert("sushi")
        // Two distinct keywords give a count of 2; delete then removes by the keyword text.
        assertEquals(2, keywords.count())
        keywords.delete("pizza")
        assertEquals(listOf("sushi"), keywords.getKeywords())
        db.close()
    }

    @Test
    fun latestOrderNotificationIsTheNewest() = runBlocking {
        val db = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext<Application>())
        val notifications = DaoModule.provideOrderActionDao(db)
        // Both rows must be kept for the lookup to choose between them: the one dated 2000 ms is
        // newer than the one at 1000 ms.
        notifications.insert(EntityNotification(0, "o-1", "order.delivered", Date(1_000)))
        notifications.insert(EntityNotification(0, "o-2", "order.delivered", Date(2_000)))
        // observeLatest filters by the action type and yields the newest row, here o-2.
        assertEquals("o-2", notifications.observeLatest("order.delivered").first()!!.orderId)
        db.close()
    }
}
