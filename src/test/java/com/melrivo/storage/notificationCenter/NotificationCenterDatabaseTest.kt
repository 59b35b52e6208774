/*
 * Exercises the coupon table at three levels: through NotificationCenterDataHandler, through the
 * database's couponDao(), and through CouponsDao_Impl built on the same database. It checks that
 * only one coupon is active at a time and that refreshes and the delete queries spare active or
 * still-open coupons as each query's rules say. It also checks that replacing active services
 * leaves exactly the given list. Each test starts from emptied tables, so counts and id sets cover
 * only what that test wrote.
 */
package com.melrivo.storage.notificationCenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melrivo.storage.activeService.ActiveServicesDataHandler
import com.melrivo.storage.activeService.model.ActiveServiceLocal
import com.melrivo.storage.notificationCenter.db.CouponsDao_Impl
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.notificationCenter.model.CouponSource
import com.melrivo.storage.notificationCenter.model.DescriptionDAO
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coupon and active-service tables of "NotificationCenter.db", through the real database and
 * its DAOs on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val handler = NotificationCenterDataHandler(context)

    /**
     * Builds coupons that differ only in id, end date, flash flag and source. Two calls with the
     * same arguments give equal objects, which lets a freshly built coupon be compared with the
     * stored row. End dates in 2999 lie in the future, 2001 in the past, and null means no end.
     */
    private fun coupon(id: String, endDate: String?, flash: Boolean = false, source: CouponSource = CouponSource.REMOTE) =
        CouponDAO(
            id = id,
            description = DescriptionDAO(LocalizedStringDAO(en = "Title $id"), null, null, null, null, null, null, null),
            codeName = "CODE_$id",
            startDate = "2020-01-01 00:00:00",
            endDate = endDate,
            maxPrice = 10f,
            source = source,
            isFlashCoupon = flash,
            flatAmount = 5,
            percentage = null,
            currency = "DZD",
            serviceName = LocalizedStringDAO(fr = "Taxi"),
        )

    @Before
    fun emptyTables() = runBlocking { handler.deleteAll() }

    @Test
    fun storesCouponsAndActivatesOne() = runBlocking {
        handler.refreshRemote(listOf(coupon("a", "2999-01-01 00:00:00"), coupon("b", null)))
        assertEquals(2, handler.getCouponCount())
        assertEquals(coupon("a", "2999-01-01 00:00:00"), handler.getCoupon("a"))

        handler.activate("b")
        assertEquals("b", handler.getActiveCoupon()?.id)
        assertEquals("b", handler.observeActiveCoupons().first()?.id)
        // Activating "a" after "b" must leave only "a" flagged active, so activating one coupon
        // clears the flag on the other.
        handler.activate("a")
        assertEquals(listOf("a"), handler.getAllCoupons().filter { it.isActive }.map { it.id })
    }

    @Test
    fun refreshKeepsTheActiveCouponAndDropsExpiredOnes() = runBlocking {
        handler.refreshRemote(listOf(coupon("kept", null), coupon("old", "2001-01-01 00:00:00")))
        handler.activate("kept")

        // The second refresh must drop the expired "old" coupon, keep the active "kept" coupon
        // exactly once and add "new".
        handler.refreshRemote(listOf(coupon("kept", null), coupon("new", "2999-01-01 00:00:00")))

        assertEquals(setOf("kept", "new"), handler.getAllCoupons().map { it.id }.toSet())
        assertEquals("kept", handler.getActiveCoupon()?.id)
    }

    @Test
    fun inactiveDeleteSparesExpiredFlashCouponsThatExpiredDeleteRemoves() = runBlocking {
        val dao = NotificationCenterDatabase.getDatabase(context).couponDao()
        dao.insertAll(listOf(coupon("flash", "2001-01-01 00:00:00", flash = true), coupon("past", "2001-01-01 00:00:00"), coupon("open", null)))

        // deleteInactive removes the expired ordinary coupon but keeps the expired flash coupon
        // and the one with no end date; deleteExpired then removes the flash coupon as well.
        dao.deleteInactive()
        assertEquals(setOf("flash", "open"), dao.getAll().map { it.id }.toSet())
        dao.deleteExpired()
        assertEquals(listOf("open"), dao.getAll().map { it.id })
        dao.deleteById("open")
        assertNull(dao.getById("open"))
    }

    @Test
    fun couponsDaoKeepsOneActiveCouponAndClearsBySource() = runBlocking {
        val dao = CouponsDao_Impl(NotificationCenterDatabase.getDatabase(context))
        dao.insertAll(listOf(coupon("l", null, source = CouponSource.LOCAL), coupon("r", null)))
        dao.activate("l")
        assertEquals("l", dao.getActive()?.id)

        // Neither clear removes the active local coupon "l", while the inactive remote coupon "r"
        // goes.
        dao.clearLocalNotActive()
        dao.clearRemoteNotActive()
        assertEquals(listOf("l"), dao.getAll().map { it.id })
        // With nothing active, the first value observeActive emits is null.
        dao.deactivate()
        assertNull(dao.observeActive().first())
    }

    @Test
    fun replacingActiveServicesKeepsTheGivenOnes() = runBlocking {
        val services = ActiveServicesDataHandler(context)
        val taxi = ActiveServiceLocal(4, "taxi", LocalizedStringDAO("تاكسي", "Taxi", "Taxi"), true)
        services.replaceAll(listOf(taxi))
        // Replacing twice with the same list must not leave duplicate rows.
        services.replaceAll(listOf(taxi))

        assertEquals(listOf(taxi), services.getActiveServices())
        assertEquals(taxi, services.getActiveServiceById(4))
    }
}
