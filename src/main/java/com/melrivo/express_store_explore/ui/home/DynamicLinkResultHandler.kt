package com.melrivo.express_store_explore.ui.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.melrivo.home.domain.model.Action
import timber.log.Timber

class DynamicLinkResultHandler(
    private val activity: AppCompatActivity,
    private val navController: NavHostController,
    private val onServiceId: (String) -> Unit,
    private val action: Action,
    private val context: Context,
) : (PendingDynamicLinkData?) -> Unit {
    /**
     * A null result, or one with no link, falls back to opening the action's raw link.
     */
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) =
        pendingDynamicLinkData?.link?.let { uri ->
            Timber.d("LINK: $uri")
            // If no deep-link URI can be built, a non-blank serviceId query parameter is
            // forwarded. The dialog is hidden whether or not one exists.
            buildDeepLinkUri(activity, uri)?.let {
                navController.navigate(it)
            } ?: run {
                uri.getQueryParameter("serviceId")?.takeIf { it.isNotBlank() }?.let(
                    onServiceId,
                )
                orderForSomeoneElseDialogVisible.value = false
            }
        } ?: run {
            UrlLauncher.open(context, action.link)
        }
}
