/*
 * Hosts the module's navigation. It creates a remembered controller, attaches an intent-listener
 * effect, copies the current destination into global fields and passes the controller to the
 * activity's content.
 */
package com.melrivo.express.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melrivo.express.MelrivoExpress

@Composable
fun NavHostContent(activity: MelrivoExpressActivity) {
    val navController = rememberNavController()
    // Keyed on navController, so the effect is disposed and started again only if the controller
    // instance changes.
    DisposableEffect(navController, NewIntentListenerEffect(activity))
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Updated on every recomposition caused by back stack changes; the value is null while there
    // is no current entry.
    MelrivoExpress.instance.language = navBackStackEntry?.destination?.route
    MelrivoExpress.instance.extras = navBackStackEntry?.arguments
    activity.moduleContent(activity.model, navController)
}
