/*
 * Holds shared composable lambdas for NetworkIssueView. Three button labels each render a
 * localized string resource with the theme's button text color and typography, and preview lambdas
 * render NetworkIssueView with different action arguments. Because these are vals in an object,
 * each lambda is created once and shared by every caller.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object NetworkIssueViewComposables {

    /**
     * Typed to take RowScope so that it fits a Row-scoped button content slot.
     */
    val copyButtonContent: @Composable (RowScope) -> Unit = {
        Text(stringResource(ExpressStrings.issue_copy_button), color = ExpressTheme.colors.buttonText(), style = ExpressTheme.typography.button())
    }
    val ignoreButtonContent: @Composable (RowScope) -> Unit = {
        Text(stringResource(ExpressStrings.empty_server_error_ignore_button), color = ExpressTheme.colors.buttonText(), style = ExpressTheme.typography.button())
    }
    val networkErrorButtonContent: @Composable (RowScope) -> Unit = {
        Text(stringResource(ExpressStrings.empty_networkError_button), color = ExpressTheme.colors.buttonText(), style = ExpressTheme.typography.button())
    }

    // Preview variants: all defaults, retry action only, ignore and retry actions
    val emptyStatePreviewContent: @Composable () -> Unit = { NetworkIssueView() }
    val emptyActionPreviewContent: @Composable () -> Unit = { NetworkIssueView(retryAction = {}) }
    /**
     * Empty lambdas give the preview actions that do nothing when tapped.
     */
    val noActionPreviewContent: @Composable () -> Unit = { NetworkIssueView(ignoreAction = {}, retryAction = {}) }
}
