package com.melrivo.express_cart

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CheckoutHarness.HiltHostApp::class)
class ClearCartTest : CheckoutHarness() {
    /**
     * Job 108, the cart badge and clearing the cart to switch store. The express screens show the badge through
     * the cart interactor's Content: it counts the articles of the cart held on the device. The interactor's
     * isCartValid opens ClearCartActivity; the answer given there is what the cart repository's isCartEmpty hands
     * back, and a yes then deletes the cart on the backend (hasPendingChanges).
     */
    @Test
    fun badgeCountsTheCartAndClearingItSwitchesStore() {
        answer("/v2/users/orders/cart/delete" to """{"status":true}""")
        setUpCart()
        val screen = open(ExpressScreen::class.java, Intent(app, ExpressScreen::class.java))
        // The badge's view model clears the cart it finds as it is made (and every 15 minutes after); then one is filled.
        await(screen) { runBlocking { cart.repo.getCartProducts().isEmpty() } }
        holdCart()
        await(screen) { app.getString(R.string.cart_view) in texts(screen) }
        assertTrue(texts(screen).toString(), "2" in texts(screen))

        // As isCartValid starts it.
        val activity = open(ClearCartActivity::class.java, Intent(app, ClearCartActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        await(activity) { "Clear cart notice confirm" in texts(activity) }
        assertTrue(texts(activity).toString(), "Clear cart notice body" in texts(activity))
        click(activity, "Clear cart notice confirm")
        await(activity) { activity.isFinishing }
        runBlocking {
            assertTrue(cart.repo.isCartEmpty())
            assertTrue(cart.repo.hasPendingChanges())
        }
        assertTrue(requests.toString(), requests.single().startsWith("/v2/users/orders/cart/delete") && "\"user_id\":\"MA\"" in requests.single())
    }

    /** An express screen as the store screens lay it out: the cart interactor's Content at the bottom of a Box. */
    class ExpressScreen : ComponentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Injector
        override val defaultViewModelProviderFactory get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                ExpressTheme {
                    CompositionLocalProvider(
                        LocalExpressCart provides cart.interactor,
                        LocalExpressLocale provides cart.locale,
                        LocalScaffoldBottomSheetContent provides remember { mutableStateListOf() },
                    ) {
                        Box(Modifier.fillMaxSize()) {
                            LocalExpressCart.current.Content(this, {}, {}, {}, {}, Alignment.BottomCenter, 0.dp)
                        }
                    }
                }
            }
        }
    }
}
