/*
 * Two Compose rows for an address list: AddressRowItem draws a tappable row with a circular tinted
 * icon, a title and an optional subtitle, and AddressRowItemPlaceholder draws a non-clickable
 * skeleton with the same padding, 40dp circle and 8dp gap. Each can draw an inset divider above
 * itself, so a caller passes showDivider = false for the first row of a group.
 */
package com.melrivo.express_address.presentation.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import unnamed.clickableSingle

/**
 * Row height follows subtitle: without one, vertical padding is 8dp per side, and with one it is
 * 14dp.
 */
@Composable
internal fun AddressRowItem(
    iconRes: Int,
    title: String,
    subtitle: String? = null,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = 75.dp, end = 16.dp),
                color = ExpressTheme.colors.divider
            )
        }
        // Click handling comes before padding in the modifier chain, so the padded area is part of
        // the touch target too.
        Row(
            modifier = Modifier
                .clickableSingle(onClick = onClick)
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = if (subtitle == null) 8.dp else 14.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Order matters: the circle is clipped and filled at 40dp, then padded by 10dp, so the
            // icon fills a 20dp square centred on the background. The tint replaces the drawable's
            // own colours with textPrimary, and the null description leaves the title text to
            // describe the row.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(ExpressTheme.colors.iconBackground)
                    .padding(10.dp),
                colorFilter = ColorFilter.tint(ExpressTheme.colors.textPrimary),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier) {
                Text(
                    text = title,
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.title
                )
                // A null subtitle draws no second line at all rather than an empty Text.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = ExpressTheme.colors.textSecondary,
                        style = ExpressTheme.typography.subtitle1
                    )
                }
            }
        }
    }
}

/**
 * The placeholder always uses the 14dp padding and draws two text bars, matching a row that has a
 * subtitle. It takes no click handler.
 */
@Composable
internal fun AddressRowItemPlaceholder(showDivider: Boolean = true) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = 75.dp, end = 16.dp),
                color = ExpressTheme.colors.divider
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 14.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Spacer with a clipped background draws the icon circle without needing an image
            // resource.
            Spacer(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(ExpressTheme.placeholder)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier) {
                // Fixed widths stand in for text length, since TextPlaceholder gets only a style
                // for its height.
                TextPlaceholder(
                    style = ExpressTheme.typography.title,
                    modifier = Modifier.width(219.dp)
                )
                TextPlaceholder(
                    style = ExpressTheme.typography.subtitle1,
                    modifier = Modifier.width(151.dp)
                )
            }
        }
    }
}
