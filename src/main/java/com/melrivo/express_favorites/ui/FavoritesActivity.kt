/*
 * Hosts the favorites screen in Compose and supplies the theme, locale and analytics values that
 * the screen reads through composition locals. Going back finishes the activity, and a store click
 * builds a deep-link URI and starts it in a new task.
 */
package com.melrivo.express_favorites.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowCompat
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme

class FavoritesActivity : FavoritesHiltActivity() {
    /**
     * Both properties must be set before setContent composes, because reading an unset lateinit
     * property throws.
     */
    lateinit var expressLocale: ExpressLocale
    lateinit var expressAnalytics: AnalyticsTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars, so the composables have to handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            ExpressTheme {
                CompositionLocalProvider(
                    LocalExpressLocale provides expressLocale,
                    LocalExpressAnalytics provides expressAnalytics,
                ) {
                    FavoritesScreen(
                        onNavigateBack = { finish() },
                        onGoToStoreClick = { storeId ->
                            val scheme = getString(ExpressStrings.deep_link_scheme)
                            val host = getString(ExpressStrings.deep_link_host)
                            val uri = "$scheme://$host/store_id=$storeId?favouriteList=home_favorites"

                            // Open the store through the app's deep link in a fresh task
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    )
                }
            }
        }
    }
}
