/*
 * Shows the cancelled-order bottom dialog in its own activity. launch starts it with the order id
 * passed as the "order_id" extra. In onCreate, the back button and dismissing the dialog share one
 * close action that deletes the notification and then finishes the activity. "See details" builds
 * an order-details deep link from the view model's orderId and the app's scheme and host strings,
 * then opens it with ACTION_VIEW.
 */
package com.melrivo.express_orders.ui.order_canceled

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme

class OrderCanceledActivity : OrderCanceledBaseActivity() {

    companion object {
        fun launch(context: Context, orderId: String) {
            val intent = Intent(
                context,
                OrderCanceledActivity::class.java
            ).apply {
                // NEW_TASK lets callers without an Activity context, such as a service or the
                // application, start this screen. Without it, startActivity throws from such
                // contexts. Assigning flags here replaces any earlier flags.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("order_id", orderId)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: OrderCanceledViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notification is deleted before finish. Because back and dismiss both use this
        // lambda, every way out of the screen clears it.
        val closeScreen = {
            viewModel.deleteNotification()
            finish()
        }

        setContent {
                BackHandler(
                    onBack = closeScreen
                )
            ExpressTheme {
                // Gives descendants a coroutine scope through LocalGlobalScope, bound to this
                // composition and cancelled when the composition is disposed.
                CompositionLocalProvider(LocalGlobalScope provides rememberCoroutineScope()) {
                    BottomDialog(onDismiss = closeScreen,
                        onSeeDetails = {
                            val deepLinkPath =
                                DeepLink.DeepLinkPath.OrderDetailsDeepLink(orderId = viewModel.orderId)
                            val deepLink = with(DeepLink) {
                                deepLinkPath.toUri(
                                    getString(ExpressStrings.deep_link_scheme),
                                    getString(ExpressStrings.deep_link_host)
                                )
                            }
                            val intent = Intent(Intent.ACTION_VIEW, deepLink).apply {
                                // With CLEAR_TOP and SINGLE_TOP, an instance of the target that is
                                // already in the task gets the intent through onNewIntent.
                                // Activities above it are removed instead of a second copy being
                                // created.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }
                            startActivity(intent)
                        })
                }
            }
        }
    }
}
