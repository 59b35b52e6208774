/*
 * Holds the composable lambdas that draw snackbars for favorites. snackbarHostContent takes a
 * SnackbarHostState and wraps a SnackbarHost inset from the system bars with 12dp side and bottom
 * margins. Each snackbar that state shows is drawn by actionSnackbarContent as a rounded row: the
 * message on the left and a tappable action label on the right. Keeping them in an object means
 * the same lambda instances are reused on every recomposition.
 */
package com.melrivo.express_favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import androidx.compose.foundation.clickable

internal object FavoritesSnackbarSingletons {

    /**
     * actionSnackbarContent is declared later, but it is only read when this lambda runs, which is
     * after the object has finished initialising.
     */
    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier
                .systemBarsPadding()
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            snackbar = actionSnackbarContent
        )
    }

    /**
     * The background is applied before the padding, so the padding lies inside the rounded
     * coloured area.
     */
    private val actionSnackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        val colors = ExpressTheme.colors
        val typography = ExpressTheme.typography

        Row(
            modifier = Modifier.background(
                color = colors.labelNeutralDefault,
                shape = RoundedCornerShape(8.dp),
            ).padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            // A weight of 1f lets the message take all remaining width and wrap, so the action
            // label keeps its room. The row's top alignment keeps a multi-line message starting at
            // the top.
            Text(
                modifier = Modifier.weight(1f),
                text = data.message,
                style = typography.bodyMedium,
                color = colors.labelNeutralInverted
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Every snackbar shown through this host must carry an action label, because a null
            // label throws here. A tap calls performAction, which ends the pending showSnackbar
            // call with the ActionPerformed result.
            Text(
                text = data.actionLabel!!,
                style = typography.bodySemibold,
                color = colors.labelFunctionalSecondary,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { data.performAction() })
        }
    }
}
