/*
 * Handles a tap on a service by platform. For MELRIVO_EXPRESS, the service link is resolved as a
 * Firebase dynamic link and the result goes to a DynamicLinkHandler built from the service-id
 * callback. Every other platform opens the link as a URL.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.melrivo.express_common.utils.openUrl
import com.melrivo.home.domain.model.ServiceData2
import timber.log.Timber

class ServiceClickHandler(
    private val activity: AppCompatActivity,
    private val onServiceId: (String) -> Unit,
    private val context: Context,
) : (ServiceData2) -> Unit {
    override fun invoke(service: ServiceData2) {
        Timber.d("OneHome.Service %s", service.toString())
        // Only the "MELRIVO_EXPRESS" platform resolves its link as a dynamic link; any other
        // platform opens the link directly.
        if (service.platform == "MELRIVO_EXPRESS") {
            // Both listeners are scoped to the activity, so they are removed when it stops. A
            // failed lookup clears the dialog flag and opens nothing.
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(service.link))
                .addOnSuccessListener(
                    activity,
                    DynamicLinkHandler(onServiceId),
                ).addOnFailureListener(activity) { orderForSomeoneElseDialogVisible.value = false }
        } else openUrl(context, service.link)
    }
}
