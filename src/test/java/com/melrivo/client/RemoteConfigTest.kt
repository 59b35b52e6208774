package com.melrivo.client

import com.melrivo.client.utils.RemoteConfigManager
import com.melrivo.express.MelrivoExpress
import com.melrivo.express_rating.MelrivoExpressRating
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * RemoteConfigManager, which App starts, hands the remote flags to the express module that App builds: the tipping
 * flag is the rating's (the tip offered after a good rating), which with no value bundled or fetched reads off.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun theFetchedFlagsReachTheExpressModule() {
        MelrivoExpress.getInstance().setRatingLoading(true)

        RemoteConfigManager()
        val end = System.currentTimeMillis() + 30_000
        while (MelrivoExpressRating.getInstance().isLoading.value && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }

        assertFalse(MelrivoExpressRating.getInstance().isLoading.value)
    }
}
