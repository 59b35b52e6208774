/*
 * Builds the screen shown after an account is deleted, and the bottom-sheet form for asking for a
 * refund. ByeByeState sends every user action to caller-supplied callbacks and shows the refund
 * button only when the caller sets showRequestRefund. RequestRefundBottomSheet puts
 * RequestRefundBottomSheetContent inside the shared BottomSheet. That content fills an editable
 * message from the profile, keeps the user's edits in local Compose state and passes the final
 * text out only through onProceedClick.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.common.composables.BottomSheet
import com.example.common.composables.ColumnSpacer
import com.example.common.composables.HeaderImage
import com.example.common.composables.PrimaryButton
import com.example.common.composables.SubTitle
import com.example.common.composables.Title
import com.example.common.composables.UnderLinedText
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.body
import com.melrivo.dashboard.util.border
import com.melrivo.dashboard.util.buttonHeight
import com.melrivo.dashboard.util.caption
import com.melrivo.dashboard.util.divider
import com.melrivo.dashboard.util.h1
import com.melrivo.dashboard.util.h3
import com.melrivo.dashboard.util.large
import com.melrivo.dashboard.util.medium
import com.melrivo.dashboard.util.primary
import com.melrivo.dashboard.util.small
import com.melrivo.dashboard.util.textPrimary
import com.melrivo.dashboard.util.textSecondary
import com.melrivo.dashboard.util.textTertiary
import com.melrivo.dashboard.util.xSmall
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.domain.model.UserProfile

/**
 * Holds no state of its own, so the caller decides what each button does and whether refunds are
 * offered. showRequestRefund defaults to false, which hides the refund button unless the caller
 * turns it on.
 */
@Composable
fun ByeByeState(
    showRequestRefund: Boolean = false,
    onVisitSiteClick: () -> Unit,
    onBackHomeClick: () -> Unit,
    onRequestRefundClick: () -> Unit
) {
    // The vertical scroll keeps the bottom actions reachable when the content is taller than the
    // screen, for example on small devices or with large font scaling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Empty spacers let SpaceBetween keep the message centered and the actions at the bottom
        Spacer(modifier = Modifier)
        // Groups the image, texts and optional refund button so they are placed as one centered
        // block between the two spacers.
        Column(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Each child's align(CenterHorizontally) overrides the column's Start alignment for
            // that child only, so the whole message block appears centered.
            HeaderImage(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                resId = DrawableIds.ic_account_deleted
            )

            Title(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = StringResourceIds.sad_to_see_you_go_title),
                style = MelrivoTheme2.typography.h1
            )

            SubTitle(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = StringResourceIds.sad_to_see_you_go_subtitle),
                color = MelrivoTheme2.colors.textSecondary,
                style = MelrivoTheme2.typography.body
            )

            // When the flag is false, this block holds only the image, title and subtitle.
            if (showRequestRefund) {
                // Padding is applied before the fixed buttonHeight, so the padding adds space
                // around the button and the button itself keeps the theme's height.
                Button(
                    onClick = {
                        onRequestRefundClick.invoke()
                    },
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            vertical = MelrivoTheme2.spacing.small,
                            horizontal = MelrivoTheme2.spacing.medium
                        )
                        .align(Alignment.CenterHorizontally)
                        .height(MelrivoTheme2.spacing.buttonHeight),
                    colors = ButtonDefaults.buttonColors(containerColor = MelrivoTheme2.colors.primary)
                ) {
                    Text(text = stringResource(id = StringResourceIds.request_refund))
                }
            }
        }
        Spacer(modifier = Modifier)
        // Holds the two navigation actions, which SpaceBetween pushes to the bottom of the outer
        // column.
        Column(
            modifier = Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The website link is the primary filled action, and "back home" below it is the
            // lighter underlined link.
            PrimaryButton(
                onClick = onVisitSiteClick,
                text = stringResource(id = StringResourceIds.visit_website)
            )

            ColumnSpacer(height = MelrivoTheme2.spacing.large)
            UnderLinedText(
                text = stringResource(id = StringResourceIds.back_home),
                onClick = onBackHomeClick
            )
            // The trailing gap keeps the underlined link away from the bottom edge of the screen.
            ColumnSpacer(height = MelrivoTheme2.spacing.medium)
        }
    }
}

/**
 * Wraps the refund form in the shared bottom sheet. A null profile is allowed and leaves its
 * details blank in the prefilled text.
 */
@Composable
fun RequestRefundBottomSheet(
    profile: UserProfile? = null,
    onDismiss: () -> Unit,
    onProceedClick: (msg: String) -> Unit
) {
    // Dismissal is forwarded unchanged, and this wrapper holds no state beyond what the content
    // keeps.
    BottomSheet(
        onDismiss = { onDismiss.invoke() },
        content = {
            RequestRefundBottomSheetContent(
                profile = profile,
                onProceedClick = onProceedClick
            )
        }
    )
}

/**
 * Can be used without the sheet. The prefilled text is built from request_refund_msg with the
 * phone as the first format argument and the full name as the second, so the string resource must
 * expect them in that order.
 */
@Composable
fun RequestRefundBottomSheetContent(
    profile: UserProfile? = null,
    onProceedClick: (msg: String) -> Unit
) {
    // A missing profile, phone or name is left blank in the prefilled message.
    val message: String =
        stringResource(
            id = StringResourceIds.request_refund_msg,
            profile?.phone?.toString().orEmpty(),
            profile?.fullName?.toString().orEmpty()
        )
    // remember is keyed on message, so when profile changes later the field is refilled with the
    // new message.
    var msg by remember(message) { mutableStateOf(message) }
    // imePadding shrinks the available space by the height of the soft keyboard, which keeps the
    // text field and send button above it while typing.
    Box(
        modifier = Modifier.imePadding()
    ) {
        // The scroll lets the form still be used when imePadding leaves less height than the form
        // needs.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
        ) {
            Title(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(
                    id = StringResourceIds.request_form
                ),
                style = MelrivoTheme2.typography.h1,
            )
            // Draws a 1dp divider. Because the top padding comes before height and background,
            // only the 1dp line is colored and the gap above it stays transparent.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MelrivoTheme2.spacing.medium)
                    .height(1.dp)
                    .background(MelrivoTheme2.colors.divider)
            )
            // The two separate padding calls add up: a medium gap on the left and right, and a
            // small gap on top.
            Title(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme2.spacing.medium)
                    .padding(top = MelrivoTheme2.spacing.small),
                text = stringResource(id = StringResourceIds.your_message),
                style = MelrivoTheme2.typography.h3,
            )

            // The underline indicator and the filled container are made transparent, so the
            // rounded border modifier is the field's only outline. onValueChange writes back into
            // msg, so the user's edits last across recompositions until message itself changes.
            TextField(
                value = msg,
                onValueChange = { msg = it },
                modifier = Modifier.fillMaxWidth()
                    .padding(top = MelrivoTheme2.spacing.xSmall)
                    .padding(horizontal = MelrivoTheme2.spacing.medium)
                    .border(
                        border = BorderStroke(1.dp, MelrivoTheme2.colors.border),
                        shape = RoundedCornerShape(8.dp)
                    ),
                textStyle = MelrivoTheme2.typography.body,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    unfocusedTextColor = MelrivoTheme2.colors.textPrimary,
                    focusedTextColor = MelrivoTheme2.colors.textPrimary
                )
            )
            // This caption has no alignment modifier, so it sits at the column's default start
            // edge, unlike the centered title above.
            SubTitle(
                text = stringResource(id = StringResourceIds.request_refund_desc),
                style = MelrivoTheme2.typography.caption,
                color = MelrivoTheme2.colors.textTertiary,
                textAlign = TextAlign.Start
            )
            // Sends the edited text, not the original prefilled message. If the user clears the
            // field, an empty string is passed on.
            PrimaryButton(
                onClick = { onProceedClick.invoke(msg) },
                text = stringResource(id = StringResourceIds.send_message)
            )

            // Adds space equal to the navigation bar height so the send button is not drawn under
            // the system navigation bar.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
