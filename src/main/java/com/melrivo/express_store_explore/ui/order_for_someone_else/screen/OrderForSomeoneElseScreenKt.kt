/*
 * Renders a scrollable screen that explains ordering for someone else, then lists the supported
 * countries as tappable rows. OrderForSomeoneElseScreen stacks an illustration and four texts,
 * then emits one CountryItem per entry of supportedCountries, in list order. Each row shows a
 * round flag looked up from the country code, next to the country name. The same no-argument
 * onCountrySelected callback is passed to every row, so a tap reports no country to the caller.
 */
package com.melrivo.express_store_explore.ui.order_for_someone_else.screen

import unnamed.clickableSingle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.blongho.country_data.World
import com.melrivo.express_common.service.models.SupportedCountry
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreStrings

@Composable
fun OrderForSomeoneElseScreen(
    modifier: Modifier = Modifier,
    supportedCountries: List<SupportedCountry>,
    onCountrySelected:()-> Unit
) {
    // The nested apply blocks make the theme's colors and typography receivers, so names like
    // screenBackground, textPrimary and headline resolve without qualification.
    ExpressTheme.colors.apply {
        ExpressTheme.typography.apply {
            // Background comes before padding, so the fill spans the full width while the content
            // is inset 16dp. verticalScroll comes last, so the scrolling content sits inside that
            // inset.
            Column(
                modifier = modifier
                    .background(screenBackground)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null contentDescription marks the illustration as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(com.melrivo.express_common.ExpressDrawables.ic_order_for_someone_else),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    stringResource(ExpressStoreExploreStrings.orderForSomeoneElse_title),
                    color = textPrimary,
                    style = headline
                )
                // Gaps are 8dp between a heading and its body text and 12dp between sections.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    stringResource(ExpressStoreExploreStrings.orderForSomeoneElse_subTitle),
                    color = textSecondary,
                    style = bodyRegular
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    stringResource(ExpressStoreExploreStrings.orderForSomeoneElse_question),
                    color = textPrimary,
                    style = subtitle
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    stringResource(ExpressStoreExploreStrings.orderForSomeoneElse_description),
                    color = textSecondary,
                    style = bodyRegular
                )
                Spacer(modifier = Modifier.height(12.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // An empty list leaves this column empty, while the texts above still show. A
                    // spacer follows every row, including the last, so the list ends with a 12dp
                    // gap.
                    supportedCountries.forEach { item ->
                        CountryItem(
                            name = item.name,
                            code = item.code,
                            onClick = onCountrySelected
                        )

                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws one rounded, full-width country row and calls onClick when it is tapped.
 */
@Composable
fun CountryItem(name: String, code: String,onClick:()-> Unit) {
    ExpressTheme.colors.apply {
        // Clip precedes background, so the fill gets 32dp rounded corners. Padding (12dp
        // horizontal, 8dp vertical) comes after clickableSingle, so the padded area is part of the
        // tap target.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(32.dp))
                .background(itemBackground)
                .clickableSingle(onClick = onClick)
                .padding(12.dp, 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier,
            ) {

                // World.getFlagOf maps the code to a flag image, which Coil loads. A size of 32dp
                // with CircleShape and Crop fills a circle and trims the flag's edges.
                Image(
                    painter = rememberAsyncImagePainter(World.getFlagOf(code)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Typography is reached through ExpressTheme directly here, because only the
                // colors are brought into scope by apply.
                Text(
                    name,
                    color = textPrimary,
                    style = ExpressTheme.typography.bodyMedium
                )
            }
        }
    }
}
