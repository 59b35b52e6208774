/*
 * Builds a vertically scrolling panel: a header image, a centred title and subtitle, an indented
 * list of four icon-and-text rows, a filled sign-up button and an outlined read-more button.
 * BottomSheetContent stacks the other composables top to bottom in one Column and passes its two
 * click callbacks straight to the buttons. The only state is the remembered scroll state. Spacing,
 * colours and text styles all come from MelrivoTheme2 extension functions, and both button labels
 * come from BusinessComposableLambdas.
 */
package com.melrivo.dashboard.presentation.profile.b2b.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.body
import com.melrivo.dashboard.util.bodyText
import com.melrivo.dashboard.util.contentPadding
import com.melrivo.dashboard.util.headerPadding
import com.melrivo.dashboard.util.itemSpacing
import com.melrivo.dashboard.util.listIndent
import com.melrivo.dashboard.util.outline
import com.melrivo.dashboard.util.primaryButton
import com.melrivo.dashboard.util.subtitle
import com.melrivo.dashboard.util.subtitleText
import com.melrivo.dashboard.util.title
import com.melrivo.dashboard.util.titleText
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds

/**
 * The caller's modifier is extended rather than replaced, so the caller decides the alignment
 * while this adds horizontal content padding and vertical header padding on both sides. The
 * content description is a fixed literal, not a string resource.
 */
@Composable
fun HeaderImage(modifier: Modifier) {
    Image(
        modifier = modifier.padding(
            horizontal = MelrivoTheme2.spacing.contentPadding(),
            vertical = MelrivoTheme2.spacing.headerPadding()
        ),
        painter = painterResource(id = DrawableIds.ic_car_map_manage),
        contentDescription = "IconCarMap",
    )
}

/**
 * Only top padding is added. TextAlign.Center affects only how wrapped lines sit inside the Text,
 * while the caller's align modifier centres the Text itself.
 */
@Composable
fun Title(modifier: Modifier) {
    Text(
        modifier = modifier.padding(top = MelrivoTheme2.spacing.itemSpacing()),
        color = MelrivoTheme2.colors.titleText(),
        textAlign = TextAlign.Center,
        text = stringResource(id = StringResourceIds.melrivo_business_title),
        style = MelrivoTheme2.typography.title()
    )
}

@Composable
fun SubTitle(modifier: Modifier) {
    // Top padding uses item spacing, but the bottom uses the horizontal content padding value.
    // That bottom gap separates the subtitle from the list that follows.
    val paddingV = MelrivoTheme2.spacing.itemSpacing()
    val paddingH = MelrivoTheme2.spacing.contentPadding()
    Text(
        modifier = modifier.padding(start = paddingH, top = paddingV, end = paddingH, bottom = paddingH),
        color = MelrivoTheme2.colors.subtitleText(),
        textAlign = TextAlign.Center,
        text = stringResource(id = StringResourceIds.melrivo_business_subtitle),
        style = MelrivoTheme2.typography.subtitle()
    )
}

@Composable
fun ReadMoreButton(onClick: () -> Unit) {
    // BusinessComposableLambdas supplies the button's RowScope content, so the label is not
    // defined in this function.
    val businessComposableLambdas = BusinessComposableLambdas

    // Fills the width minus content padding on each side and draws a 1 dp border in the theme
    // outline colour.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme2.spacing.contentPadding()),
        border = BorderStroke(1.dp, MelrivoTheme2.colors.outline()),
        content = businessComposableLambdas.readMoreButtonLambda
    )
}

@Composable
fun SignUpButton(onClick: () -> Unit) {
    val businessComposableLambdas = BusinessComposableLambdas

    // The two padding calls chain, so the button gets horizontal content padding on both sides
    // plus a top gap of the same size above it.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme2.spacing.contentPadding())
            .padding(top = MelrivoTheme2.spacing.contentPadding()),
        content = businessComposableLambdas.signUpButtonLambda,
        colors = ButtonDefaults.buttonColors(
            containerColor = MelrivoTheme2.colors.primaryButton(),
        )
    )
}

/**
 * icon must be a drawable resource id because it goes straight to painterResource. The Row wraps
 * its width, so each row is only as wide as its icon plus text. No spacing is added between the
 * two.
 */
@Composable
fun ListTileComponent(icon: Int, text: String) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(top = MelrivoTheme2.spacing.itemSpacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = icon), contentDescription = "IconCarMap")
        Text(
            color = MelrivoTheme2.colors.bodyText(),
            text = text,
            style = MelrivoTheme2.typography.body(),
        )
    }
}

@Composable
fun BottomSheetContent(signUpClick: () -> Unit, readMoreClick: () -> Unit) {
    // With verticalScroll, the column scrolls when its content is taller than the space it is
    // given. Start alignment applies to every child that does not set its own align, so the
    // header, title and subtitle override it to centre.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // HeaderImage
        HeaderImage(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // Title
        Title(modifier = Modifier.align(Alignment.CenterHorizontally))

        // SubTitle
        SubTitle(modifier = Modifier.align(Alignment.CenterHorizontally))

        //ListTileComponent with image and text row
        Column(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = MelrivoTheme2.spacing.listIndent()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The order of these calls sets the order of the rows. Each row pairs one drawable
            // with its matching string.
            ListTileComponent(icon = DrawableIds.ic_create_ride_programs, text = stringResource(id = StringResourceIds.create_ride_programs))
            ListTileComponent(icon = DrawableIds.ic_manage_members, text = stringResource(id = StringResourceIds.invite_and_manage_members))
            ListTileComponent(icon = DrawableIds.ic_book_rides, text = stringResource(id = StringResourceIds.book_business_rides))
            ListTileComponent(icon = DrawableIds.ic_wallet, text = stringResource(id = StringResourceIds.adjust_your_budget))
        }

        // The sign-up button sits above the read-more button. Both callbacks are forwarded
        // unchanged.
        SignUpButton(signUpClick)
        ReadMoreButton(readMoreClick)
        // Keeps the content clear of the system navigation bar
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
