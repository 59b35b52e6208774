/*
 * Stateless Jetpack Compose building blocks for a tip bottom sheet: caption and headline text, an
 * edit-tip link row, a divider, a top bar with a circular icon button, and a full-width action
 * button. Each function reads its strings and colors from resources at composition time and passes
 * clicks straight to caller-supplied lambdas. The only state is the interaction source remembered
 * in the link row. Most elements carry fixed test tags for UI tests, while the title pair takes
 * its tags from the caller.
 */
package com.melrivo.vtcservice.ui.common.compose.tipping

import androidx.annotation.DrawableRes
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ripple
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.utils.captionStyle
import com.melrivo.vtcservice.utils.headlineStyle

@Composable
fun DisplayDriverTipInformation() {
    Text(
        text = stringResource(id = StringResources.your_driver_will_receive_tip),
        modifier = Modifier.testTag("driverTipInformationText"),
        color = colorResource(id = ColorRes.tint_500_p),
        textAlign = TextAlign.Center,
        style = captionStyle
    )
}


/**
 * The `onClick` default is a no-op, so the row still shows a ripple when pressed but triggers
 * nothing unless the caller supplies a handler.
 */
@Composable
fun EnterTipClickable(
    onClick: () -> Unit = {}
) {
    // `remember` keeps the same interaction source across recompositions, so an in-progress press
    // and its ripple are not lost when the row recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // Modifier order matters here. `clip` comes before `clickable`, so the ripple is cut to the
    // 8dp rounded corners. `padding` comes after `clickable`, so the 8dp padding is inside the
    // touch and ripple area rather than outside it.
    Row(
        modifier = Modifier
            .testTag("enterTipClickable")
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClick() },
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(
                id = DrawableIds.ic_pencil
            ),
            contentDescription = "Enter Custom Tip",
            modifier = Modifier
                .testTag("enterTipClickableIcon")
                .size(size = 16.dp),
        )
        Text(
            text = stringResource(
                id = StringResources.post_rating_tipping_enter_tip_clickable
            ),
            modifier = Modifier
                .padding(start = 10.dp)
                .testTag("enterTipClickableText"),
            color = colorResource(
                id = ColorRes.greyscale_800
            ),
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.body,
        )
    }
}


/**
 * This shares its name with the Material 3 divider. The call below passes modifier, thickness and
 * color, which only the Material 3 overload accepts. It therefore resolves to that overload and
 * does not recurse into this zero-argument function.
 */
@Composable
fun HorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier
            .testTag("horizontalDivider")
            .fillMaxWidth(),
        thickness = 1.dp,
        color = colorResource(id = ColorRes.greyscale_100)
    )
}

/**
 * Builds a single annotated string from two spans so that one centered headline can show two
 * colors. A space is always inserted before `text2`. For example, "Add" and "tip" render as "Add
 * tip", and an empty `text2` still leaves a trailing space.
 */
@Composable
fun MultiStyleText(
    modifier: Modifier,
    text1: String,
    color1: Color,
    text2: String,
    color2: Color
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color1)) {
            append(text = text1)
        }
        withStyle(style = SpanStyle(color = color2)) {
            append(text = " $text2")
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.headline,
    )
}


/**
 * Both children are aligned inside one Box instead of a Row. The button sits at the start, and the
 * text is centered on the full box width, so the title stays centered regardless of the button's
 * size. The 16dp horizontal padding insets both children. `textRes` is used as a string resource
 * id.
 */
@Composable
fun NavigationBarWithButton(
    modifier: Modifier,
    iconRes: Int,
    textRes: Int,
    onButtonClicked: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(
                horizontal = 16.dp
            )
            .testTag("navigationBarWithButton"),
        contentAlignment = Alignment.TopStart
    ) {
        NavigationButton(
            iconRes = iconRes,
            onClick = { onButtonClicked() },
            modifier = Modifier
                .align(Alignment.CenterStart)
                .testTag("navigationBarButton")
        )
        Text(
            text = stringResource(
                id = textRes
            ),
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("navigationBarText"),
            color = colorResource(
                id = ColorRes.greyscale_950
            ),
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.caption,
        )
    }
}

/**
 * The icon fills the 32dp button. The circle background is drawn before the 4dp padding, so the
 * grey circle spans the full 32dp while the glyph is inset to 24dp. The brand tint recolors
 * whatever drawable is passed. The content description stays the same for any `iconRes`.
 */
@Composable
fun NavigationButton(@DrawableRes iconRes: Int, onClick: () -> Unit, modifier: Modifier) {
    IconButton(
        onClick = { onClick() }, modifier = modifier
            .size(32.dp)
            .testTag(tag = "navigationIconButton")
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "Close Icon",
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = ColorRes.greyscale_50),
                    shape = CircleShape
                )
                .padding(4.dp)
                .testTag("navigationIcon"),
            tint = colorResource(id = ColorRes.brand_900),
        )
    }
}


/**
 * `fillMaxWidth` and the 48dp height are appended after the caller's modifier. When `enabled` is
 * false, the greyscale disabled colors replace the brand container and white content colors, and
 * clicks are ignored. The test tag is fixed, so two instances on one screen share the same tag.
 */
@Composable
fun ProceedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    @StringRes textRes: Int,
    cornerRadius: Dp = 8.dp,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(height = 48.dp)
            .testTag(tag = "tipBottomSheetProceedButton"),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(
                id = ColorRes.brand_600_p
            ),
            contentColor = colorResource(
                id = ColorRes.just_white
            ),
            disabledContainerColor = colorResource(
                id = ColorRes.greyscale_100
            ),
            disabledContentColor = colorResource(
                id = ColorRes.greyscale_600
            ),
        ),
    ) {
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.testTag(tag = "tipBottomSheetProceedButtonText"),
            style = MelrivoTheme.typography.caption,
        )
    }
}


/**
 * Emits two Text nodes without a container of its own. How they are arranged, such as stacked in a
 * Column, depends on the layout the caller places them in. With the default empty tags, neither
 * text gets a meaningful test tag.
 */
@Composable
fun TitleAndSubTitle(
    titleRes: Int,
    subTitleRes: Int,
    titleTag: String = "",
    subTitleTag: String = ""
) {
    Text(
        text = stringResource(id = titleRes),
        modifier = Modifier.testTag(titleTag),
        color = colorResource(ColorRes.greyscale_950),
        textAlign = TextAlign.Center,
        style = headlineStyle,
    )

    Text(
        text = stringResource(id = subTitleRes),
        modifier = Modifier.testTag(subTitleTag),
        color = colorResource(id = ColorRes.greyscale_800),
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.body
    )
}
