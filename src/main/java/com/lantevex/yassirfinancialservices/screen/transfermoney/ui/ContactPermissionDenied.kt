/*
 * Renders a card telling the user that contact access is denied, with an avatar, a title, a
 * subtitle and a small button that passes clicks to onEnablePermissionClick. onLogAnalyticsScreen
 * is not called during composition. It is passed as the onResume handler of OnLifecycleEvent, so
 * the screen log depends on that helper's lifecycle callback. All spacing, colours and text styles
 * come from MelrivoTheme2 and are read once at the top of the function.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun ContactPermissionDenied(
    onEnablePermissionClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit,
) {
    val spacing = MelrivoTheme2.getSpacing()
    val colors = MelrivoTheme2.getColors()
    val typography = MelrivoTheme2.getTypography()

    OnLifecycleEvent(onResume = { onLogAnalyticsScreen() })

    // The shadow and the background share one shape, so the shadow outline matches the card's
    // rounded corners.
    val shape = RoundedCornerShape(8.dp)

    // Padding comes before the shadow and background, so the vertical spacing.l sits outside the
    // card as a margin and the card is drawn only on the inner area.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = spacing.l,
            )
            .themedShadow(
                elevation = 4.dp,
                shape = shape,
            )
            .background(
                color = colors.surfaceNeutralDefault,
                shape = shape,
            )
    ) {
        // With a null contentDescription, accessibility services treat the avatar as decorative.
        // Its top padding of spacing.xl is the card's top inset.
        Image(
            painter = painterResource(id = IconResources.contact_permission_denied_avatar),
            contentDescription = null,
            modifier = Modifier
                .padding(top = spacing.xl)
                .size(64.dp),
        )
        Text(
            text = stringResource(StringResourceIds.p2p_contact_list_permission_denied_title),
            color = colors.labelNeutralDefault,
            style = typography.heading5,
            modifier = Modifier
                .padding(top = spacing.xs)
        )
        Text(
            text = stringResource(StringResourceIds.p2p_contact_list_permission_denied_subtitle),
            color = colors.labelNeutralDefault,
            style = typography.bodyLargeRegular,
            modifier = Modifier
                .padding(top = spacing.xs)
        )
        // The button's bottom padding of spacing.s is the card's only bottom inset, because the
        // column has no padding inside its background.
        TextButton(
            text = stringResource(id = StringResourceIds.p2p_contact_list_permission_denied_enable_action),
            size = ButtonSize.Small,
            onClick = onEnablePermissionClick,
            modifier = Modifier
                .padding(
                    start = spacing.s,
                    top = spacing.m,
                    end = spacing.s,
                    bottom = spacing.s,
                )
        )
    }
}
