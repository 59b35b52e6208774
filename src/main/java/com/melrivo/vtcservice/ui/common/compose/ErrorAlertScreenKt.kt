/*
 * Draws a fixed-height error banner: an icon and then a message, both resolved from the resource
 * ids in the given IconMessageState. The banner and its two children carry test tags, which are
 * exposed as resource ids.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ErrorAlertScreen(
    modifier: Modifier = Modifier,
    properties: IconMessageState,
) {
    // Background comes before padding, so the colour fills the full 48dp. The 12dp padding on each
    // side leaves 24dp of height for the centred content. testTagsAsResourceId makes the test tags
    // below visible to tools that look elements up by resource id.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(colorResource(id = ColorRes.negative_50))
            .padding(12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("errorAlertScreen"),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint recolours the whole drawable with negative_600, whatever its own colours are.
        // The 13dp start padding adds to the row's 12dp, so the icon begins 25dp from the edge.
        Image(
            painter = painterResource(id = properties.iconRes),
            contentDescription = "image description",
            modifier = Modifier
                .padding(start = 13.dp)
                .testTag("errorAlertScreenImage"),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(color = colorResource(id = ColorRes.negative_600)),
        )
        // messageRes must be a valid string resource id, because stringResource resolves it during
        // composition.
        Text(
            text = stringResource(id = properties.messageRes),
            modifier = Modifier
                .padding(start = 8.dp)
                .testTag("errorAlertScreenText"),
            color = colorResource(id = ColorRes.primary_900),
            style = DesignSystemTheme.typography.messageTextStyle,
        )
    }
}
