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
import com.melrivo.client.App
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClearCartTest : CheckoutHarness() {
    /**
     * Job 108, the cart badge and clearing the cart to switch store. The express screens show the badge through
     * the app's cart interactor's Content: it counts the articles of the cart held on the device. The interactor's
     * isCartValid opens ClearCartActivity and waits for the answer given there; a yes then deletes the cart on the
     * backend (hasPendingChanges) and lets the other store's product in.
     */
    @Test
    fun badgeCountsTheCartAndClearingItSwitchesStore() {
        answer("/v2/users/orders/cart/delete" to """{"status":true}""")
        setUpCart()
        val repo = component.cartRepositoryProvider.get()
        val screen = open(ExpressScreen::class.java, Intent(app, ExpressScreen::class.java))
        // The badge's view model clears the cart it finds as it is made (and every 15 minutes after); then one is filled.
        await(screen) { runBlocking { repo.getCartProducts().isEmpty() } }
        holdCart()
        await(screen) { app.getString(R.string.cart_view) in texts(screen) }
        assertTrue(texts(screen).toString(), "2" in texts(screen))

        // A store screen adding another store's product: the interactor opens the sheet and waits for the answer.
        val valid = CoroutineScope(Dispatchers.Unconfined).async { component.cartInteractorProvider.get().isCartValid() }
        val activity = open(ClearCartActivity::class.java, shadowOf(app).nextStartedActivity)
        await(activity) { "Clear cart notice confirm" in texts(activity) }
        assertTrue(texts(activity).toString(), "Clear cart notice body" in texts(activity))
        click(activity, "Clear cart notice confirm")
        await(activity) { activity.isFinishing && valid.isCompleted }
        assertTrue(valid.getCompleted())
        assertTrue(requests.toString(), requests.single().startsWith("/v2/users/orders/cart/delete") && "\"user_id\":\"u1\"" in requests.single())
    }

    /** An express screen as the store screens lay it out (the cart interactor's Content at the bottom of a Box), on App's graph. */
    class ExpressScreen : ComponentActivity(), GeneratedComponentManager<Any> {
        private val components by lazy { ActivityComponentManager(this) }
        override fun generatedComponent(): Any = components.generatedComponent()
        override val defaultViewModelProviderFactory get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val graph = (application as App).graph
            setContent {
                ExpressTheme {
                    CompositionLocalProvider(
                        LocalExpressCart provides graph.cartInteractorProvider.get(),
                        LocalExpressLocale provides graph.expressLocaleProvider.get(),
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
