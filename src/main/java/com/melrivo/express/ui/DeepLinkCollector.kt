/*
 * Turns the activity's current URI state into a flow with snapshotFlow, drops null values and
 * passes each remaining URI to DeepLinkFlowCollector for navigation; collectDeepLinks suspends
 * while collecting.
 */
package com.melrivo.express.ui

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class DeepLinkCollector(
    private val currentUri: State<Uri?>,
    private val navController: NavHostController,
) {
    suspend fun collectDeepLinks(scope: CoroutineScope) {
        snapshotFlow(CurrentUriProvider(currentUri))
            .filterNotNull()
            .collect(DeepLinkFlowCollector(navController));
    }
}
