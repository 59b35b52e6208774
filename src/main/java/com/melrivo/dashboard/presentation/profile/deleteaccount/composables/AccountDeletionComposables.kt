/*
 * Builds the screens and sheets of the account-deletion flow: a confirmation sheet, a
 * leaving-reason sheet, a warning screen with collapsible cards, and checking, pending and
 * all-clear status screens. Each status screen is a full-size scrolling Column arranged
 * SpaceBetween, with a content block on top and a button group at the bottom. No composable here
 * loads data or changes the account. Actions leave only through callback parameters, and the only
 * state kept is remembered UI state: the selected reason, a submitting flag and expand or dismiss
 * flags. The small callback classes near the top wrap or stub () -> Unit values.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import com.example.common.composables.BottomSheet
import com.example.common.composables.ColumnSpacer
import com.example.common.composables.GeneralErrorComponent
import com.example.common.composables.HeaderImage
import com.example.common.composables.DisabledButton
import com.example.common.composables.PrimaryButton
import com.example.common.composables.SecondaryButton
import com.example.common.composables.CircleCheckbox
import com.example.common.composables.SubTitle
import com.example.common.composables.Title
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.noRippleClickable
import com.example.common.composables.UnderLinedString
import com.example.common.composables.UnderLinedText
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.data.remote.model.DeletionReasonRequest
import com.melrivo.dashboard.data.remote.model.DeletionReasonResponse
import com.melrivo.dashboard.data.remote.model.getLocalizedString
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.melrivo.dashboard.util.alertBackground
import com.melrivo.dashboard.util.alertBorder
import com.melrivo.dashboard.util.alertText
import com.melrivo.dashboard.util.bodyStyle
import com.melrivo.dashboard.util.buttonBackground
import com.melrivo.dashboard.util.buttonContent
import com.melrivo.dashboard.util.buttonHeight
import com.melrivo.dashboard.util.buttonStyle
import com.melrivo.dashboard.util.cardBackground
import com.melrivo.dashboard.util.cardBorder
import com.melrivo.dashboard.util.cardTitleStyle
import com.melrivo.dashboard.util.contentPadding
import com.melrivo.dashboard.util.detailStyle
import com.melrivo.dashboard.util.divider
import com.melrivo.dashboard.util.edgePadding
import com.melrivo.dashboard.util.emphasisStyle
import com.melrivo.dashboard.util.itemSpacing
import com.melrivo.dashboard.util.messagePadding
import com.melrivo.dashboard.util.messageText
import com.melrivo.dashboard.util.optionStyle
import com.melrivo.dashboard.util.rowPadding
import com.melrivo.dashboard.util.textPrimary
import com.melrivo.dashboard.util.textSecondary
import com.melrivo.dashboard.util.titlePadding
import com.melrivo.dashboard.util.titleStyle
import com.melrivo.dashboard.util.warningBackground
import com.melrivo.dashboard.util.warningBorder

/**
 * Holds one stateless callback singleton; being an object, it is a single instance shared by every
 * user.
 */
@Suppress("NestedClassesVisibility", "MagicNumber")
internal object AccountDeletedComposableEnums {
    /**
     * Invoking it does nothing, so it can be passed where a () -> Unit is required but no action
     * is wanted.
     */
    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackN : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }
}

/**
 * Groups four no-op callbacks together with the forwarding and no-ripple helper classes that are
 * declared inside its braces, so those helpers are nested members of this object.
 */
@Suppress("NestedClassesVisibility", "MagicNumber")
internal object DeleteAccountComposableEnums {

    /**
     * NoOpCallbackU, I, L and M each do nothing when invoked; they are distinct singletons, so
     * each compares equal only to itself.
     */
    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackU : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackI : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackL : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

    @Suppress("NestedClassesVisibility", "MagicNumber")
    internal object NoOpCallbackM : () -> kotlin.Unit {
        override fun invoke() {
            // No operation

        }
    }

/**
 * Calls the wrapped callback once per invoke; CallbackForwarder below behaves the same way.
 */
@Suppress("NestedClassesVisibility", "MagicNumber")
internal class ClickForwardingLambda(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

@Suppress("NestedClassesVisibility", "MagicNumber")
internal class CallbackForwarder(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

// Makes the modifier clickable without a ripple indication.
@Suppress("NestedClassesVisibility", "MagicNumber")
internal class NoRippleClickableModifier(
    private val onClick: (() -> Unit)?
) {
    /**
     * Must run inside composition because it remembers the MutableInteractionSource, which keeps
     * the same source across recompositions instead of creating a new one each time.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null removes the visual press feedback, but the element still reacts to
        // taps.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NullableCallbackForwarder(onClick)
        )
    }
    
    /**
     * Gives clickable a non-null callback: when the wrapped callback is null, a tap does nothing
     * instead of throwing.
     */
    @Suppress("NestedClassesVisibility", "MagicNumber")
    private class NullableCallbackForwarder(
        private val callback: (() -> Unit)?
    ) : () -> Unit {
        override fun invoke() {
            callback?.invoke()
        }
    }
}
}


/**
 * Sheet asking the user to confirm deletion. Dismissing the sheet itself calls onDismiss. The two
 * buttons inside only report proceed or contact and do not call onDismiss themselves, so closing
 * the sheet after a choice is up to the caller.
 */
@Composable
fun AccountDeletionBottomSheet(
    onDismiss: () -> Unit,
    onProceedClick: () -> Unit,
    onContactClick: () -> Unit
) {
    BottomSheet(onDismiss = { onDismiss() }) {
        AccountDeletionBottomSheetContent(onProceedClick, onContactClick)
    }
}

@Composable
fun AccountDeletionBottomSheetContent(
    onProceedClick: () -> Unit,
    onContactClick: () -> Unit
) {
    // verticalScroll lets the image, texts and both buttons scroll on short screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderImage(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            resId = DrawableIds.general_info,
            scale = ContentScale.Crop
        )
        Title(
            Modifier.align(Alignment.CenterHorizontally),
            stringResource(StringResourceIds.delete_my_account_title),
            style = MelrivoTheme2.typography.titleStyle()
        )
        SubTitle(
            Modifier.align(Alignment.CenterHorizontally),
            stringResource(StringResourceIds.delete_my_account_subtitle),
            style = MelrivoTheme2.typography.bodyStyle(),
            color = MelrivoTheme2.colors.textSecondary(),
        )
        // Proceed is the primary action and contact support the secondary one; each button only
        // forwards its callback.
        PrimaryButton(
            onClick = onProceedClick,
            text = stringResource(StringResourceIds.delete_my_account)
        )
        ColumnSpacer(MelrivoTheme2.spacing.itemSpacing())
        SecondaryButton(
            onClick = onContactClick,
            text = stringResource(StringResourceIds.contact_support)
        )
        // Adds space equal to the navigation bar inset so the last button is not drawn under the
        // system bar.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * One selectable answer card. Tapping anywhere on the card reports this reason's text through
 * onSelect. isSelected only sets the circle checkbox, so the caller decides which card is
 * selected.
 */
@Composable
fun QuestionItemSelector(
    reason: String,
    isSelected: Boolean = false,
    onSelect: (String) -> Unit
) {
    // The edge padding sits outside the card, so it spaces the cards apart; the inner row's
    // horizontal padding separates the content from the border.
    Card(
        modifier = Modifier
            .padding(MelrivoTheme2.spacing.edgePadding())
            .clickable { onSelect(reason) },
        border = BorderStroke(
            1.dp, MelrivoTheme2.colors.cardBorder()
        )
    ) {
        Row(
            modifier = Modifier
                .background(MelrivoTheme2.colors.cardBackground())
                .padding(horizontal = MelrivoTheme2.spacing.edgePadding())
                .wrapContentHeight(Alignment.CenterVertically)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircleCheckbox(isSelected)
            Text(
                text = reason,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(
                        horizontal = MelrivoTheme2.spacing.itemSpacing(),
                        vertical = MelrivoTheme2.spacing.rowPadding()
                    ),
                color = MelrivoTheme2.colors.textPrimary(),
                style = MelrivoTheme2.typography.optionStyle(),
            )
        }

    }

}


/**
 * Shared error component with a fixed image and fixed texts; its retry action calls onActionClick.
 */
@Composable
fun GeneralError(onActionClick: () -> Unit) {
    GeneralErrorComponent(
        imageRes = DrawableIds.general_error,
        title = stringResource(StringResourceIds.an_error_occurred),
        errorMessage = stringResource(StringResourceIds.sorry_something_went_wrong_please_try_again),
        actionText = stringResource(StringResourceIds.try_again),
        onActionClick = onActionClick
    )
}

/**
 * Continue above Cancel. Continue is a DisabledButton when isProceedDisabled or isLoading is true,
 * and an enabled PrimaryButton otherwise. Cancel always forwards onCancelClick.
 */
@Composable
fun ContinueAndCancelView(
    isProceedDisabled: Boolean = false,
    isLoading: Boolean = false,
    onProceedClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        if (isProceedDisabled || isLoading) {
            // enabled is true only in the loading case. For example, isProceedDisabled = true with
            // isLoading = false passes enabled = false, while isLoading = true passes enabled =
            // true. onProceedClick is passed in both cases.
            DisabledButton(
                enabled = isLoading,
                onClick = onProceedClick,
                text = stringResource(StringResourceIds.continue_text)
            )
        } else
            PrimaryButton(
                onClick = onProceedClick,
                text = stringResource(StringResourceIds.continue_text)
            )
        ColumnSpacer(MelrivoTheme2.spacing.itemSpacing())
        SecondaryButton(
            onClick = onCancelClick,
            text = stringResource(StringResourceIds.cancel)
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.edgePadding()))
    }
}

/**
 * Picks the Delete now control in priority order: isDeleteDisabled first, then isDeleting, and
 * otherwise an alert-styled SecondaryButton wired to onDeleteNowClick.
 */
@Composable
fun DeleteAndCancelView(
    isDeleteDisabled: Boolean = false,
    isDeleting: Boolean = false,
    onDeleteNowClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        // Because this branch is checked first, isDeleteDisabled = true together with isDeleting =
        // true still shows the plain Delete now label, not the deleting label.
        if (isDeleteDisabled) {
            DisabledButton(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme2.spacing.edgePadding())
                    .padding(top = MelrivoTheme2.spacing.itemSpacing()),
                onClick = {},
                text = stringResource(StringResourceIds.delete_now)
            )
        } else if (isDeleting) {
            // While deleting, the button shows the deleting text and its onClick is empty, so
            // further taps cannot call onDeleteNowClick again.
            DisabledButton(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme2.spacing.edgePadding())
                    .padding(top = MelrivoTheme2.spacing.itemSpacing()),
                enabled = true,
                onClick = { },
                text = stringResource(StringResourceIds.deleteing_your_account)
            )
        } else
            SecondaryButton(
                onClick = onDeleteNowClick,
                text = stringResource(StringResourceIds.delete_now),
                color = MelrivoTheme2.colors.alertText(),
                border = BorderStroke(1.dp, MelrivoTheme2.colors.alertBorder())
            )
        ColumnSpacer(MelrivoTheme2.spacing.itemSpacing())

        // During deletion Cancel becomes a DisabledButton with an empty onClick, so onCancelClick
        // cannot fire mid-request; otherwise Cancel is an underlined text link.
        if (isDeleting) {
            DisabledButton(
                modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.edgePadding()),
                onClick = { },
                text = stringResource(StringResourceIds.cancel)
            )
        } else
            UnderLinedText(
                text = stringResource(StringResourceIds.cancel),
                onClick = onCancelClick
            )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.edgePadding()))
    }
}


/**
 * Wraps the reason picker in a BottomSheet. Dismissing the sheet calls onDismiss, while Cancel
 * inside calls onCancelClick, so callers must handle both paths.
 */
@Composable
fun WhyLeavingBottomSheet(
    reasons: DeletionReasonResponse,
    onDismiss: () -> Unit,
    onProceedClick: (DeletionReasonRequest) -> Unit,
    onCancelClick: () -> Unit
) {
    BottomSheet(onDismiss = { onDismiss() }) {
        WhyLeavingBottomSheetContent(reasons, onProceedClick, onCancelClick)

    }

}

@Composable
fun WhyLeavingBottomSheetContent(
    reasons: DeletionReasonResponse,
    onProceedClick: (DeletionReasonRequest) -> Unit,
    onCancelClick: () -> Unit
) {
    // An empty value means no reason has been picked yet, and it keeps Delete now disabled through
    // isDeleteDisabled below.
    var selectedReason by remember { mutableStateOf("") }
    // Set when Delete now is tapped and never reset in this composable. After one submit, the
    // sheet stays in the deleting state and ignores new selections until it leaves composition.
    var isSubmitting by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            Modifier.align(Alignment.CenterHorizontally),
            reasons.getLocalizedString(),
            style = MelrivoTheme2.typography.titleStyle()
        )

        // Thin separator line below the question
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme2.spacing.edgePadding())
            .height(1.dp)
            .background(MelrivoTheme2.colors.divider()))


        // Selection is tracked by localized text, not by position: a tap stores the answer's text,
        // and each card compares its own text with it. Two answers with identical localized text
        // would therefore both show as selected. While isSubmitting is true, taps are ignored.
        reasons.answers.forEach { reason ->

            QuestionItemSelector(
                reason = reason.getLocalizedString(),
                isSelected = reason.getLocalizedString() == selectedReason,
                onSelect = { if (!isSubmitting) selectedReason = it }
            )
        }
        // Example: with nothing chosen, selectedReason is empty and Delete now is disabled. After
        // an answer is tapped, Delete now becomes the alert button. Tapping it first sets
        // isSubmitting, which switches both buttons to the deleting state. It then sends a
        // DeletionReasonRequest built from the response's en value and the selected localized
        // answer text.
        DeleteAndCancelView(
            isDeleteDisabled = selectedReason.isEmpty(),
            isDeleting = isSubmitting,
            onDeleteNowClick = {
                isSubmitting = true
                onProceedClick(
                    DeletionReasonRequest(
                        reasons.en,
                        selectedReason
                    )
                )
            },
            onCancelClick = onCancelClick
        )
        // Same navigation-bar inset spacer as the confirmation sheet, keeping the buttons clear of
        // the system bar.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Collapsible info card whose expansion the caller owns and flips in onClick. The trailing icon
 * uses collapsedIconRes when isExpanded is false and expandedIconRes when it is true.
 */
@Composable
fun KeyValueText(
    title: String,
    subtitle: AnnotatedString,
    iconRes: Int,
    collapsedIconRes: Int,
    expandedIconRes: Int,
    isExpanded: Boolean = true,
    onClick: () -> Unit,
    onSubtitleClick: (() -> Unit)? = null
) {
    // noRippleClickable makes the whole card a tap target with no press ripple.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme2.spacing.itemSpacing())
            .noRippleClickable { onClick() },
        border = BorderStroke(
            1.dp, MelrivoTheme2.colors.cardBorder()
        )
    ) {
        Column(
            modifier = Modifier
                .background(MelrivoTheme2.colors.cardBackground())
                .padding(horizontal = MelrivoTheme2.spacing.edgePadding())
                .fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "IconMoreInfo",
                        modifier = Modifier
                            .padding(vertical = MelrivoTheme2.spacing.edgePadding())
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(MelrivoTheme2.colors.textPrimary())
                    )
                    Title(
                        Modifier.padding(
                            horizontal = MelrivoTheme2.spacing.itemSpacing(),
                            vertical = MelrivoTheme2.spacing.titlePadding()
                        ),
                        title,
                        textAlign = TextAlign.Center,
                        style = MelrivoTheme2.typography.emphasisStyle(),
                        color = MelrivoTheme2.colors.textPrimary()
                    )
                }
                Image(
                    painter = painterResource(if (!isExpanded) collapsedIconRes else expandedIconRes),
                    contentDescription = "IconClose",
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
            // The subtitle is only shown while the flag is off
            if (!isExpanded)
                // WarningState starts every card with isExpanded = true, so these subtitles are
                // hidden at first and appear after one tap on the card.
                Text(
                    text = subtitle,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            bottom = MelrivoTheme2.spacing.itemSpacing()
                        )
                        .noRippleClickable {
                            // onSubtitleClick defaults to null, in which case a tap on the
                            // subtitle does nothing.
                            onSubtitleClick?.invoke()
                        },
                    color = MelrivoTheme2.colors.textPrimary(),
                    style = MelrivoTheme2.typography.detailStyle(),
                )
        }
    }
}

/**
 * Dismissible warning card. Only the close icon is clickable and it just calls onDismissClick, so
 * hiding the card is left to the caller.
 */
@Composable
fun WarningView(
    title: String,
    subtitle: String,
    onDismissClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.spacing.edgePadding()),
        border = BorderStroke(
            1.dp, MelrivoTheme2.colors.warningBorder()
        )
    ) {
        Row(
            modifier = Modifier
                .background(MelrivoTheme2.colors.warningBackground())
                .fillMaxWidth(1.0f)
                .padding(horizontal = MelrivoTheme2.spacing.edgePadding())
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The text block takes 80% of the width available inside the padded row, leaving the
            // rest for the close icon. For example, with 300dp available, the icon and texts get
            // 240dp and the close icon is measured in the remaining 60dp.
            Row(
                modifier = Modifier
                    .background(MelrivoTheme2.colors.warningBackground())
                    .fillMaxWidth(0.8f),
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(DrawableIds.ic_more_info),
                    contentDescription = "IconMoreInfo",
                    modifier = Modifier
                        .padding(top = MelrivoTheme2.spacing.edgePadding())
                        .align(Alignment.Top),
                    colorFilter = ColorFilter.tint(MelrivoTheme2.colors.textPrimary())
                )
                Column(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.Top)
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Title(
                        Modifier.padding(
                            top = MelrivoTheme2.spacing.titlePadding(),
                            start = MelrivoTheme2.spacing.itemSpacing()
                        ),
                        title,
                        textAlign = TextAlign.Start,
                        style = MelrivoTheme2.typography.cardTitleStyle(),
                        color = MelrivoTheme2.colors.textPrimary()
                    )
                    Text(
                        text = subtitle,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(
                                top = MelrivoTheme2.spacing.itemSpacing(),
                                start = MelrivoTheme2.spacing.itemSpacing()
                            ),
                        color = MelrivoTheme2.colors.textPrimary(),
                        style = MelrivoTheme2.typography.bodyStyle(),
                    )
                    Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.edgePadding()))
                }
            }
            Image(
                painter = painterResource(DrawableIds.ic_close_normal),
                contentDescription = "IconClose",
                modifier = Modifier
                    .padding(top = MelrivoTheme2.spacing.edgePadding())
                    .align(Alignment.Top)
                    .clickable {
                        onDismissClick()
                    }
            )
        }
    }


}

/**
 * Warning screen shown before deletion. It remembers three flags, all starting true.
 * warningExpanded decides whether the warning card is present, and the other two are passed to
 * KeyValueText as isExpanded. showRemainingFund adds the remaining-fund card at the top, and
 * showSupport is forwarded as ContinueAndCancelView's isLoading.
 */
@Composable
fun WarningState(
    showRemainingFund: Boolean = false,
    showSupport: Boolean = false,
    onProceedClick: () -> Unit,
    onCallSupportClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    var warningExpanded by remember { mutableStateOf(true) }
    var supportExpanded by remember { mutableStateOf(true) }
    var personalDataExpanded by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.edgePadding()))

            if (showRemainingFund) {
                WarningRemainingFundView(
                )
                Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.itemSpacing()))
            }
            // Dismissing flips warningExpanded to false, which removes the card. Nothing inside
            // the card can bring it back, so it stays gone while this state is remembered.
            if (warningExpanded) {
                WarningView(
                    stringResource(StringResourceIds.delete_account_warning_title),
                    stringResource(StringResourceIds.delete_account_warning_subtitle),
                    onDismissClick = { warningExpanded = !warningExpanded }
                )
            }
            Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.itemSpacing()))
            KeyValueText(
                stringResource(StringResourceIds.your_personal_data_title),
                AnnotatedString(stringResource(StringResourceIds.your_personal_data_subtitle)),
                iconRes = DrawableIds.ic_safety_check,
                collapsedIconRes = DrawableIds.ic_arrow_collapse,
                expandedIconRes = DrawableIds.ic_arrow_expand,
                isExpanded = personalDataExpanded,
                onClick = { personalDataExpanded = !personalDataExpanded }
            )
            Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.itemSpacing()))
            // Only this card passes onSubtitleClick, so tapping its underlined support text calls
            // onCallSupportClick. A tap on the personal-data card's subtitle does nothing.
            KeyValueText(
                stringResource(StringResourceIds.our_support_title),
                UnderLinedString(
                    stringResource(StringResourceIds.our_support_subtitle),
                    stringResource(StringResourceIds.contact_support_underlined),
                ),
                iconRes = DrawableIds.ic_our_support,
                collapsedIconRes = DrawableIds.ic_arrow_collapse,
                expandedIconRes = DrawableIds.ic_arrow_expand,
                isExpanded = supportExpanded,
                onClick = { supportExpanded = !supportExpanded },
                onSubtitleClick = onCallSupportClick

            )
        }


        // With showSupport true, Continue is a DisabledButton given enabled = true; with it false,
        // Continue is an enabled PrimaryButton.
        ContinueAndCancelView(
            isLoading = showSupport,
            onProceedClick = onProceedClick,
            onCancelClick = onCancelClick
        )
    }
}

/**
 * Alert card about funds left in the account, with no click handling. Its three texts default to
 * string resources read during composition, and WarningState relies on those defaults.
 */
@Composable
fun WarningRemainingFundView(
    title: String = stringResource(StringResourceIds.remaining_fund_title),
    message: String = stringResource(StringResourceIds.remaining_fund_msg),
    email: String = stringResource(StringResourceIds.contact_email)
) {
    Card(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.spacing.edgePadding()),

        border = BorderStroke(
            1.dp, MelrivoTheme2.colors.alertBorder()
        )
    ) {
        Row(
            modifier = Modifier
                .background(MelrivoTheme2.colors.alertBackground())
                .padding(horizontal = MelrivoTheme2.spacing.edgePadding())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_wallet_warning),
                contentDescription = "IconMoreInfo",
                modifier = Modifier
                    .padding(top = MelrivoTheme2.spacing.edgePadding())
                    .align(Alignment.Top),
                colorFilter = ColorFilter.tint(MelrivoTheme2.colors.textPrimary())
            )
            Column(
                modifier = Modifier
                    .wrapContentHeight(Alignment.Top)
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Title(
                    Modifier.padding(
                        top = MelrivoTheme2.spacing.titlePadding(),
                        start = MelrivoTheme2.spacing.itemSpacing()
                    ),
                    title,
                    textAlign = TextAlign.Start,
                    style = MelrivoTheme2.typography.cardTitleStyle(),
                    color = MelrivoTheme2.colors.textPrimary()
                )
                Text(
                    text = message,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(
                            top = MelrivoTheme2.spacing.itemSpacing(),
                            start = MelrivoTheme2.spacing.itemSpacing()
                        ),
                    color = MelrivoTheme2.colors.textPrimary(),
                    style = MelrivoTheme2.typography.bodyStyle(),
                )

                // The contact email is shown as plain body text and has no click handler here.
                Text(
                    text = email,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(
                            top = MelrivoTheme2.spacing.itemSpacing(),
                            start = MelrivoTheme2.spacing.itemSpacing()
                        ),
                    color = MelrivoTheme2.colors.textPrimary(),
                    style = MelrivoTheme2.typography.bodyStyle(),
                )

                Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.edgePadding()))
            }
        }
    }

}

/**
 * Header shared by CheckingState and NoActivityOrBalanceState: a centred image, title and
 * subtitle, with no actions.
 */
@Composable
private fun CheckAccountContent(
    iconRes: Int,
    title: String,
    subtitle: String
) {

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        HeaderImage(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            resId = iconRes
        )
        Title(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = MelrivoTheme2.spacing.itemSpacing()),
            title,
            style = MelrivoTheme2.typography.titleStyle()
        )
        SubTitle(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = MelrivoTheme2.spacing.itemSpacing())
                .padding(horizontal = MelrivoTheme2.spacing.contentPadding()),
            subtitle,
            style = MelrivoTheme2.typography.bodyStyle(),
            color = MelrivoTheme2.colors.textSecondary(),
        )
    }
}


/**
 * Alert header for screens that warn before deletion. The defaults give the ongoing-activity
 * texts, and PendingPaymentState overrides the subtitle, message and button text. The action
 * button is drawn only when showButton is true, and it then calls onViewAlertClick.
 */
@Composable
private fun CheckingAlertContent(
    title: String = stringResource(StringResourceIds.checking_alert),
    subtitle: String = stringResource(StringResourceIds.multi_orders_in_progress),
    message: String = stringResource(StringResourceIds.ongoing_activity_msg),
    buttonText: String = stringResource(StringResourceIds.view_my_activity),
    showButton: Boolean = true,
    onViewAlertClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 192 by 192 dp image, cropped to fill, whereas CheckAccountContent's header sets no
        // size here.
        HeaderImage(
            modifier = Modifier
                .size(192.dp, 192.dp)
                .align(Alignment.CenterHorizontally),
            resId = DrawableIds.general_info,
            scale = ContentScale.Crop
        )
        Title(
            Modifier.align(Alignment.CenterHorizontally).padding(top = MelrivoTheme2.spacing.itemSpacing()),
            title,
            style = MelrivoTheme2.typography.titleStyle()
        )
        SubTitle(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = MelrivoTheme2.spacing.itemSpacing())
                .padding(horizontal = MelrivoTheme2.spacing.contentPadding()),
            subtitle,
            style = MelrivoTheme2.typography.emphasisStyle(),
            color = MelrivoTheme2.colors.textSecondary(),
        )
        Text(
            text = message,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.spacing.messagePadding()),
            color = MelrivoTheme2.colors.messageText(),
            style = MelrivoTheme2.typography.bodyStyle(),
        )
        // With showButton false, as PendingActivityState passes, nothing in this content can call
        // onViewAlertClick.
        if(showButton)
        Button(
            onClick = { onViewAlertClick() },
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    horizontal = MelrivoTheme2.spacing.edgePadding(),
                    vertical = MelrivoTheme2.spacing.contentPadding()
                )
                .align(Alignment.CenterHorizontally)
                .height(MelrivoTheme2.spacing.buttonHeight()),
            colors = ButtonDefaults.buttonColors(containerColor = MelrivoTheme2.colors.buttonBackground())
        ) {
            Text(
                text = buttonText,
                color = MelrivoTheme2.colors.buttonContent(),
                style = MelrivoTheme2.typography.buttonStyle()
            )
        }
    }
}

/**
 * Status screen with the checking texts. Continue is always disabled and its click is an empty
 * lambda, so only Cancel does anything.
 */
@Composable
fun CheckingState(onCancelClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        CheckAccountContent(
            iconRes = DrawableIds.ic_account_checking,
            title = stringResource(StringResourceIds.checking_account),
            subtitle = stringResource(StringResourceIds.checking_account_subtitle)
        )
        ContinueAndCancelView(
            isProceedDisabled = true,
            onProceedClick = {},
            onCancelClick = onCancelClick
        )
    }
}

/**
 * Continue is disabled and showButton is false, so onViewAlertClick cannot be triggered and the
 * user can only cancel from this screen.
 */
@Composable
fun PendingActivityState(onViewAlertClick: () -> Unit, onCancelClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CheckingAlertContent(
            showButton = false,
            onViewAlertClick = onViewAlertClick
        )

        ContinueAndCancelView(
            isProceedDisabled = true,
            onProceedClick = {},
            onCancelClick = onCancelClick
        )

    }
}

/**
 * Unlike the other status screens, both actions here stay active: continue without transfer calls
 * onProceedClick and the underlined Cancel calls onCancelClick.
 */
@Composable
fun PendingPaymentState(
    onViewAlertClick: () -> Unit,
    onProceedClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The transfer button appears only while the P2P transfer flag reports enabled. The flag
        // is read each time this call recomposes, and with it off, onViewAlertClick cannot be
        // reached.
        CheckingAlertContent(
            subtitle = stringResource(StringResourceIds.you_have_fund_in_wallet),
            message = stringResource(StringResourceIds.you_have_fund_in_wallet_msg),
            buttonText = stringResource(StringResourceIds.transfare_my_fund),
            showButton = FeatureFlagManager.isEnabled(FeatureFlag.ACCOUNT_DELETION_P2P_TRANSFER_FLAG) ,
            onViewAlertClick = onViewAlertClick
        )
        // Its own button column replaces ContinueAndCancelView here, so proceeding is a
        // SecondaryButton rather than a primary one.
        Column(horizontalAlignment = Alignment.Start)
        {
            SecondaryButton(
                onClick = onProceedClick,
                text = stringResource(StringResourceIds.continue_without_transfer)
            )
            UnderLinedText(
                text = stringResource(StringResourceIds.cancel),
                onClick = onCancelClick
            )
            Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.edgePadding()))
        }


    }
}

/**
 * All-clear screen. ContinueAndCancelView keeps its defaults, so Continue is an enabled
 * PrimaryButton that calls onProceedClick.
 */
@Composable
fun NoActivityOrBalanceState(onProceedClick: () -> Unit, onCancelClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CheckAccountContent(
            iconRes = DrawableIds.ic_checked_large,
            title = stringResource(StringResourceIds.account_checked),
            subtitle = stringResource(StringResourceIds.account_checked_suntitle),
        )
        ContinueAndCancelView(
            onProceedClick = onProceedClick,
            onCancelClick = onCancelClick
        )
    }
}
