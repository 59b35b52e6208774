/*
 * Handles a tap on a slider action. Only an IN_APP action on MELRIVO_EXPRESS is resolved as a
 * Firebase dynamic link, and its result goes to DynamicLinkResultHandler together with the
 * navigation controller and the action. Every other action, and any failed lookup, opens the
 * action's link as a URL.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.melrivo.express_common.utils.openUrl
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.ActionType
import timber.log.Timber

class SliderActionHandler(
    private val activity: AppCompatActivity,
    private val navController: NavHostController,
    private val onServiceId: (String) -> Unit,
    private val context: Context,
) : (Action, String) -> Unit {
    override fun invoke(action: Action, platform: String) {
        Timber.d("OneHome.Slider %s %s", platform, action)
        // Anything other than an IN_APP action on "MELRIVO_EXPRESS" opens as a plain URL, skipping
        // the dynamic-link lookup.
        if (platform != "MELRIVO_EXPRESS" || action.target != ActionType.IN_APP) {
            openUrl(context, action.link)
        } else {
            // Both listeners are bound to the activity and are removed once it stops, so results
            // that arrive later are dropped.
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(action.link))
                .addOnSuccessListener(
                    activity,
                    DynamicLinkResultHandler(
                        activity,
                        navController,
                        onServiceId,
                        action,
                        context,
                    ),
                ).addOnFailureListener(activity) { openUrl(context, action.link) }
        }
    }
}
