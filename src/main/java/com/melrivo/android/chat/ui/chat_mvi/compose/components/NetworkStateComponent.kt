/*
 * Shows a full-width banner saying no internet connection was found: a circular network icon, an
 * 8dp gap, then semibold text. Colors and typography come from the current MaterialTheme, so the
 * banner follows the active color scheme. Test tags on the container, image and text let UI tests
 * find each part, and a preview renders the banner on its own.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R

@Composable
internal fun NetworkStateComponent() {


    // Theme values are read in composable scope: outline is the banner background and onSurface is
    // the text color.
    val gray = MaterialTheme.colorScheme.outline
    val onSurfaceBodyLarge = MaterialTheme.colorScheme.onSurface
    val noInternetString = stringResource(id = R.string.no_internet_connection_found)

    // Modifier order matters: background comes before padding, so the gray also fills the 16dp/8dp
    // padding. Swapping the two would leave the padding uncolored.
    val noNetworkContainerModifier = Modifier
        .testTag("NetworkStateContainerId")
        .fillMaxWidth()
        .wrapContentHeight()
        .background(gray)
        .padding(horizontal = 16.dp, vertical = 8.dp)

    Row(
        modifier = noNetworkContainerModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scales the icon to fill its bounds, and the circle clip trims the overflow into a
        // round shape.
        Image(
            painter = painterResource(id = R.drawable.ic_global_network),
            contentDescription = stringResource(R.string.network_state_content_description_icon),
            modifier = Modifier
                .testTag("noNetworkImageId")
                .clip(CircleShape)
                .testTag("NetworkState-image"),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(8.dp))
        // TextDirection.Content takes its direction from the string itself, so a right-to-left
        // translation is laid out right to left.
        Text(
            text = noInternetString,
            modifier = Modifier.testTag("noNetworkTextId"),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = onSurfaceBodyLarge,
                fontWeight = FontWeight.SemiBold,
                textDirection = TextDirection.Content
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NetworkStatePreview() {
    NetworkStateComponent()
}
