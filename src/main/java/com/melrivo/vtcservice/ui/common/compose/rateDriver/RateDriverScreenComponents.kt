/*
 * Compose building blocks for a driver-rating screen: a comment row, a five-star rating bar, a
 * delete icon button, a progress spinner and a submit button. The stars are tinted from the
 * caller's rating value and report taps through a callback, so the caller owns the rating and must
 * pass the new value back in before the tint changes. The submit button reads its enabled and
 * loading flags from ButtonState. While loading, it hides its label and the spinner is drawn over
 * it. Test tags on each element let UI tests find them and check their state.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.StringResources

/**
 * Icon and text button sit at opposite ends of one row because of SpaceBetween, and only the text
 * button reacts to taps by calling onAddCommentClick.
 */
@Composable
fun AddCommentButton(
    modifier: Modifier = Modifier,
    onAddCommentClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_comment),
            contentDescription = "Comment icon",
            modifier = Modifier.testTag("addCommentIcon"),
            tint = colorResource(id = ColorRes.greyscale_950),
        )
        // The container takes the transparent colour resource, so only the greyscale label is
        // visible.
        TextButton(
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = ColorRes.transparent_color),
                contentColor = colorResource(id = ColorRes.greyscale_950),
            ),
            modifier = Modifier.testTag("addCommentButton"),
            onClick = onAddCommentClick
        ) {
            Text(text = stringResource(id = R.string.addComment))
        }
    }
}

/**
 * Stars with a 1-based position up to rating count as selected, so a rating below 1 leaves every
 * star grey and any value above 5 selects all five.
 */
@Composable
fun AnimatedRatingBar(
    rating: Int,
    onRatingSelected: (Int) -> Unit,
) {
    var selectedStar by remember { mutableIntStateOf(0) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(5) { index ->
            val starIndex = index + 1
            // Example: with rating 3, stars 1 to 3 are selected and tinted warning_600, while
            // stars 4 and 5 stay greyscale_100.
            val isSelected = starIndex <= rating
            // The tag carries both selection and position, for example "selectedStar2" or
            // "unselectedStar4", so tests can read the state from the tag alone.
            val tag = if (isSelected) "selectedStar$starIndex" else "unselectedStar$starIndex"
            val contentDescription = if (isSelected) "Selected Star" else "Unselected Star"

            // Each star calls this at a fixed position inside repeat, so each keeps its own
            // animation state. A rating change fades each affected tint linearly over 300 ms.
            val starColor by animateColorAsState(
                targetValue = if (isSelected) colorResource(id = ColorRes.warning_600) else colorResource(
                    id = ColorRes.greyscale_100
                ),
                animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                label = "star tint animation"
            )
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(56.dp)
                    // click handling without a ripple indication
                    .let { sized ->
                        sized.then(
                            sized.composed {
                                // A null indication removes the ripple, and the interaction source
                                // is remembered once per star.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    selectedStar = rating
                                    // The callback receives the tapped star's 1-based position,
                                    // not the current rating. Tapping star 4 while rating is 2
                                    // reports 4, and the bar recolours only once the caller
                                    // supplies 4 as the new rating.
                                    onRatingSelected(starIndex)
                                }
                            }
                        )
                    }
                    .testTag("starBox$starIndex")
            ) {
                Icon(
                    painter = painterResource(id = DrawableIds.rating_star),
                    contentDescription = contentDescription,
                    tint = starColor,
                    modifier = Modifier
                        .size(56.dp)
                        .testTag(tag)
                )
            }
        }
    }
}

/**
 * The button has a fixed 40 dp size around the outlined clear icon, and the tap is left entirely
 * to onClick.
 */
@Composable
fun DeleteCommentButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(40.dp),
    ) { Icon(Icons.Outlined.Clear, null) }
}
@Composable
fun RateDriverProgressIndicator(
    modifier: Modifier = Modifier,
) {
    // The test tag is appended after the caller's modifier, so callers cannot replace it.
    CircularProgressIndicator(
        modifier = modifier.testTag("rateDriverProgressIndicator"),
        color = colorResource(id = ColorRes.greyscale_600),
        strokeWidth = 3.dp,
    )
}

/**
 * The caller's modifier goes to the Button rather than the outer Box, so sizing and padding shape
 * the button while the spinner centres itself within the Box.
 */
@Composable
fun RateDriverSubmitButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    tag: String = "rateDriverSubmitButton",
    textTag: String = "rateDriverSubmitButtonText",
    onClick: () -> Unit,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(48.dp)
                .testTag(tag),
            enabled = state.isEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = ColorRes.brand_600_p),
                contentColor = colorResource(id = ColorRes.just_white),
                disabledContainerColor = colorResource(id = ColorRes.greyscale_100),
                disabledContentColor = colorResource(id = ColorRes.greyscale_600)
            ),
            shape = RoundedCornerShape(24.dp)
        ) {
            // The label is left out while loading so the spinner does not overlap text, and the
            // fixed 48 dp height keeps the button from shrinking.
            if (!state.isLoading) {
                Text(
                    text = stringResource(id = StringResources.submit), modifier = Modifier
                        .testTag(textTag),
                    style = MelrivoTheme.typography.button
                )
            }
        }
        // The spinner is declared after the Button in the same Box, so it is drawn above the
        // button. At 26 dp it fits inside the 48 dp button height.
        if (state.isLoading)
            RateDriverProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(26.dp),
            )
    }
}
