/*
 * Holds two composable row-content lambdas, each drawing one localized label on a single line and
 * ending it with an ellipsis when it is too long. As object properties, each lambda is created
 * once and shared by every caller.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.ui.common.theme.ExpressTheme

internal object ActivatingNotificationSingletons {

    /**
     * Uses primary text color and title style, the same pairing that borderedTextButton uses by
     * default.
     */
    internal val laterButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ExpressStrings.notifications_later),
            color = ExpressTheme.colors.primaryText,
            style = ExpressTheme.typography.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

    /**
     * Uses onPrimary color and label style, matching colorFilledTextButton's defaults, so it reads
     * against a primary-colored fill.
     */
    internal val permitButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ExpressStrings.notifications_permit),
            color = ExpressTheme.colors.onPrimary,
            style = ExpressTheme.typography.label,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

}
