/*
 * Shows a screen telling the user their location is not supported, followed by a horizontally
 * scrolling row of country chips. LocationNotSupportedScreen stacks an icon, a title, a
 * description and a LazyRow, and CountryChip draws each chip from a drawable id and a string id.
 * Every color, spacing and text style is read from MelrivoTheme2. The screen holds no state, so
 * each recomposition rebuilds it from resources.
 */
package com.melrivo.activity.presentation

import com.melrivo.activity.util.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.activity.DrawableResources
import com.melrivo.activity.StringResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * A caller's modifier replaces the fillMaxSize default instead of adding to it, so a caller who
 * wants a full-screen layout must include fillMaxSize itself; the background is then chained onto
 * whatever modifier arrives.
 */
@Composable
fun LocationNotSupportedScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top
) {
    Column(
        modifier = modifier.background(
            color = MelrivoTheme2.colors.screenBackground
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first spacer sets the gap above the icon, so with the default Top arrangement the
        // spacers alone fix where each element sits.
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.screenTopSpacing))
        Image(
            painter = painterResource(id = DrawableResources.ic_location_not_supported),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
        )
        // This gap reuses iconSize as its height, so changing iconSize also resizes every chip
        // flag in CountryChip.
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.iconSize))
        Text(
            text = stringResource(id = StringResources.location_is_not_supported),
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.typography.title,
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.contentPadding))
        // Only the description gets horizontal padding, which keeps its wrapped, centered lines
        // away from the screen edges; the title has none.
        Text(
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.contentPadding),
            text = stringResource(id = StringResources.location_not_supported_description),
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.typography.body
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.sectionSpacing))
        // The padding is applied to the LazyRow's own bounds, so chips scroll and clip at the
        // padded edges rather than at the screen edge. Items appear in the order they are
        // declared, and any that overflow are reached by scrolling.
        LazyRow(
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.contentPadding)
        ) {
            // Each country is a fixed item. Adding one means another item call with a matching
            // round icon and string id.
            item {
                CountryChip(
                    iconRes = DrawableResources.ic_country_algeria_round,
                    stringRes = StringResources.algeria
                )
            }
            item {
                CountryChip(
                    iconRes = DrawableResources.ic_country_morocco_round,
                    stringRes = StringResources.morocco
                )
            }
            item {
                CountryChip(
                    iconRes = DrawableResources.ic_country_tunisia_round,
                    stringRes = StringResources.tunisia
                )
            }
            item {
                CountryChip(
                    iconRes = DrawableResources.ic_country_senegal_round,
                    stringRes = StringResources.senegal
                )
            }
            item {
                CountryChip(
                    iconRes = DrawableResources.ic_country_south_africa_round,
                    stringRes = StringResources.south_africa
                )
            }
            item {
                CountryChip(
                    iconRes = DrawableResources.ic_country_france_round,
                    stringRes = StringResources.france
                )
            }
        }
    }
}

/**
 * Both parameters are plain Int resource ids, with the string id first, so the screen passes them
 * by name to keep the drawable and the string from being swapped.
 */
@Composable
fun CountryChip(
    stringRes: Int,
    iconRes: Int
) {
    // Modifier order matters here. Padding before clip leaves chipMargin as uncolored space
    // outside the pill, and clip before background gives the background the CircleShape outline.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(MelrivoTheme2.spacing.chipMargin)
            .clip(
                shape = CircleShape
            )
            .background(color = MelrivoTheme2.colors.chipBackground)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has start, top and bottom padding but none at the end, so the gap between
            // flag and label comes only from the text's start padding.
            Image(
                modifier = Modifier
                    .padding(
                        start = MelrivoTheme2.spacing.chipContentPadding,
                        top = MelrivoTheme2.spacing.chipContentPadding,
                        bottom = MelrivoTheme2.spacing.chipContentPadding
                    )
                    .width(
                        width = MelrivoTheme2.spacing.iconSize,
                    )
                    .height(
                        height = MelrivoTheme2.spacing.iconSize,
                    ),
                painter = painterResource(id = iconRes),
                contentDescription = ""
            )
            // The end padding uses contentPadding rather than chipContentPadding, so the label's
            // trailing space follows a different spacing value from its other three sides.
            Text(
                modifier = Modifier
                    .padding(
                        start = MelrivoTheme2.spacing.chipContentPadding,
                        top = MelrivoTheme2.spacing.chipContentPadding,
                        end = MelrivoTheme2.spacing.contentPadding,
                        bottom = MelrivoTheme2.spacing.chipContentPadding
                    ),
                text = stringResource(id = stringRes),
                color = MelrivoTheme2.colors.chipText,
                style = MelrivoTheme2.typography.label
            )
        }
    }
}
