/*
 * Handles the outcome of resolving a slider action's dynamic link. A link that parses to one of
 * the app's routes is navigated to in place. Any other resolved link passes its serviceId query
 * value to the callback. A null result or a result with no link opens the action's own link as a
 * URL.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import android.app.Activity
import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.deep_links.DeepLink.Companion.toUri
import com.melrivo.express_common.utils.openUrl
import com.melrivo.home.domain.model.Action
import timber.log.Timber

class DynamicLinkResultHandler(
    private val activity: AppCompatActivity,
    private val navController: NavHostController,
    private val onServiceId: (String) -> Unit,
    private val action: Action,
    private val context: Context,
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) =
        pendingDynamicLinkData?.link?.let { uri ->
            Timber.d("LINK: $uri")
            // The run branch is reached only when this returns null, because the navigate call
            // returns Unit rather than null.
            buildDeepLinkUri(activity, uri)?.let {
                navController.navigate(it)
            } ?: run {
                // A missing or blank serviceId skips the callback, but the dialog flag below is
                // still cleared.
                uri.getQueryParameter("serviceId")?.takeIf { it.isNotBlank() }?.let(
                    onServiceId,
                )
                orderForSomeoneElseDialogVisible.value = false
            }
        } ?: run {
            // This covers both a null result and a result whose link is null.
            openUrl(context, action.link)
        }
}

/** The app's own deep link for a resolved dynamic link, or null when it names no route of the app. */
internal fun buildDeepLinkUri(activity: Activity, link: Uri): Uri? =
    (DeepLink.parse(link) as? DeepLink.DeepLinkPath)?.toUri()
