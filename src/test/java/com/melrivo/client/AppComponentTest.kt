package com.melrivo.client

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express.MelrivoExpress
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express.ui.MelrivoExpressViewModel
import com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App is the Hilt application: its DaggerAppComponent hands the express host its members and its view model. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun theExpressHostTakesItsMembersAndViewModelFromTheAppComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // The express module that App builds; it asks the component for the express SDKs.
        MelrivoExpress.getInstance().startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), Destination.OrderTracking("o1"), "212", "600000000")
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertSame(component.paymentInteractorProvider.get(), activity.paymentInteractor)
        assertSame(component.expressCacheProvider.get(), activity.expressCache)
        // The view model from the component's map (ExpressHostTest reads its start route).
        assertEquals(MelrivoExpressViewModel::class.java, activity.model.javaClass)
        // A view model on the cart repository, which needs the dark store interactor (itself on the cart interactor).
        assertEquals(ClearCartViewModel::class.java, ViewModelProvider(activity)[ClearCartViewModel::class.java].javaClass)
    }
}
