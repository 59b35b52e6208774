/*
 * Builds pieces of the onboarding screen: a phone-number label above a bordered, tappable row
 * whose contents the caller supplies, a centered welcome title and subtitle, a phone number forced
 * to read left to right, a down-arrow icon preceded by a spacer, and a logo block that takes half
 * the available height. The functions share no state, and each takes all its colors, typography
 * and spacing from MelrivoTheme2. CountryCodeComponent is a slot: the caller decides both what the
 * row shows and what happens when it is tapped.
 */
package com.melrivo.onboarding.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.onboarding.DrawableResources
import com.melrivo.onboarding.StringResources

/**
 * Stacks the label above the row, both aligned to the start edge. A tap anywhere inside the
 * bordered row calls onCountryCodeClick.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CountryCodeComponent(
    onCountryCodeClick: () -> Unit,
    countryCodeContent: @Composable () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        val label = stringResource(id = StringResources.phone_number_)

        Text(
            text = label,
            color = MelrivoTheme2.colors.textColor,
            style = MelrivoTheme2.typography.body,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    horizontal = MelrivoTheme2.spacing.horizontalPadding,
                    vertical = MelrivoTheme2.spacing.mediumSpacing,
                ),
        )
        // Modifier order matters here. Horizontal padding comes first, so the border, background
        // and click area all sit inside that inset, and taps in the outer padding do nothing. The
        // background is applied after the border, so it fills the rounded outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme2.spacing.horizontalPadding)
                .border(
                    width = 1.dp,
                    color = MelrivoTheme2.colors.borderColor,
                    shape = RoundedCornerShape(
                        MelrivoTheme2.spacing.cornerRadius,
                    ),
                )
                .background(
                    color = MelrivoTheme2.colors.backgroundColor,

                )
                // Clickable without ripple indication
                .composed {
                    // Inside composed, remember keeps one interaction source for each use of this
                    // modifier across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = { onCountryCodeClick() },
                    )
                }
                .semantics {
                    // Exposes the testTag below as a resource id, so UI Automator style tests can
                    // find the row by that tag.
                    testTagsAsResourceId = true
                }
                .testTag("onBoardingLoginBtn"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The caller's content is laid out left to right and centered vertically within the
            // row.
            countryCodeContent()
        }
    }
}

@Composable
fun OnboardingMessages() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two chained padding calls add up: horizontal inset from the first, then extra top
        // space from the second.
        ScreenTitle(

            text = stringResource(StringResources.super_app_welcome),
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.spacing.sectionSpacing)
                .padding(top = MelrivoTheme2.spacing.mediumSpacing),

            )
        ScreenSubTitle(
            text = stringResource(StringResources.super_app_desc),
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.spacing.subtitleSpacing)
                .padding(top = MelrivoTheme2.spacing.mediumSpacing),
        )
    }
}


@Composable
fun PhoneNumber(number: String) {
    // Forcing Ltr text direction keeps digits and any leading plus sign in order even when the app
    // runs in a right-to-left locale.
    PhoneNumberText(
        text = number,
        modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.mediumSpacing),
        style = TextStyle(textDirection = androidx.compose.ui.text.style.TextDirection.Ltr),
    )
}

@Composable
fun SelectFlagIc() {
    // There is no container here, so the spacer and the icon are emitted straight into the
    // caller's layout. Inside a Row, the spacer separates the arrow from whatever comes before it.
    HorizontalSpacer()
    Icon(
        imageVector = ImageVector.vectorResource(id = DrawableResources.ic_arrow_down),
        contentDescription = "ArrowDownIc",
        modifier = Modifier
            .width(MelrivoTheme2.spacing.iconWidth)
            .height(MelrivoTheme2.spacing.iconHeight),
        tint = MelrivoTheme2.colors.iconTint,
    )
}

@Composable
fun TopLogos() {
    // fillMaxHeight(0.5f) takes half of the incoming maximum height. With an 800dp maximum, the
    // column is 400dp tall and the two images are centered vertically within it.
    val modifier = Modifier
        .fillMaxHeight(fraction = 0.5f)
        .fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val logo = ImageVector.vectorResource(id = DrawableResources.ic_logo)
        Image(
            imageVector = logo,
            contentDescription = "icLogoTop",
            modifier = Modifier
                .width(MelrivoTheme2.spacing.illustrationHeight)
                .height(MelrivoTheme2.spacing.logoHeight)
                .padding(
                    top = MelrivoTheme2.spacing.sectionSpacing,
                ),
        )

        // painterResource is used here rather than vectorResource. It loads both bitmap and vector
        // drawables.
        Image(
            painter = painterResource(id = DrawableResources.ic_onboarding),
            contentDescription = "icOnboarding",
            modifier = Modifier
                .width(MelrivoTheme2.spacing.footerOffset)
                .height(MelrivoTheme2.spacing.contentMaxWidth),
        )
    }
}
