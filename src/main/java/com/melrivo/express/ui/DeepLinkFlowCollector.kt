/*
 * Receives URIs from the deep-link flow, logs each one and navigates only when the navigation
 * graph has a matching deep link; a URI without a match is logged and otherwise ignored.
 */
package com.melrivo.express.ui

import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.melrivo.express_common.deep_links.DeepLink
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DeepLinkFlowCollector(private val navController: NavHostController) :
    FlowCollector<Uri> {

    override suspend fun emit(value: Uri) {
        handleDeepLink(value)
    }

    suspend fun handleDeepLink(uri: Uri) {
        Timber.d("DEEPLINK: $uri")
        if (navController.graph.hasDeepLink(uri)) {
            val parsedDeeplink = DeepLink.parse(uri)
            // Home flag, service and action links pop up to and including the start destination;
            // every other link pops to it with saved state, single top and restored state.
            val options = when (parsedDeeplink) {
                is DeepLink.DeepLinkPath.HomeFlagDeepLink, is DeepLink.DeepLinkPath.HomeServiceDeepLink, is DeepLink.DeepLinkPath.HomeActionDeepLink -> navOptions(PopUpToNavOptions(navController))
                else -> navOptions(ClearBackStackNavOptions(navController))
            }
            navController.navigate(uri, options)
        }
    }
}
