/*
 * Composable building blocks for a trip detail screen: a boost line and a tip chip that both read
 * a PriceSectionState, and an experience section that draws a star RatingBar from an
 * ExperienceSectionState followed by up to two optional comments. Each function draws only from
 * the state passed in and keeps no state of its own. Every element gets a testTag so UI tests can
 * find it.
 */
package com.melrivo.triphistory.ui.compose.trip_detail
import com.melrivo.triphistory.ui.theme.titleStyle
import com.melrivo.triphistory.ui.theme.bodyStyle
import com.melrivo.triphistory.ui.theme.predefinedCommentStyle
import com.melrivo.triphistory.ui.theme.ratingCommentStyle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.triphistory.ColorRes
import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResources
import com.melrivo.triphistory.ui.commonui.ColumnSpacer
import com.melrivo.triphistory.ui.commonui.RowSpacer
import com.melrivo.triphistory.ui.theme.ThemeColors

@Composable
fun BootSection(state: PriceSectionState) {
    ColumnSpacer(space = 6.dp)
    Text(
        text = stringResource(StringResources.ride_details_history_boost_included, state.boostAmount),
        modifier = Modifier.testTag("txt_BoostIncluded_tripDetail"),
        color = ThemeColors.primaryColor,
        style = MelrivoTheme2.typography.bodyStyle,
    )
}

/**
 * Lays out title, stars and comments top to bottom with 16dp padding on all sides.
 */
@Composable
fun ExperienceSection(state: ExperienceSectionState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("col_ExperienceSection_tripDetail"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.rating_and_comment),
            modifier = Modifier.testTag("txt_ExperienceSectionTitle_tripDetail"),
            color = colorResource(id = ColorRes.just_black),
            style = MelrivoTheme2.typography.titleStyle
        )

        ColumnSpacer(space = 16.dp)

        // The star count is fixed at five here instead of using RatingBar's default.
        RatingBar(
            rating = state.rating,
            max = 5
        )

        // The 8dp spacer sits inside the check, so an empty comment leaves no blank gap under the
        // stars.
        if (state.predefinedComment.isNotEmpty()) {
            ColumnSpacer(space = 8.dp)
            Text(
                text = state.predefinedComment,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("txt_PredefinedComments_tripDetail"),
                color = colorResource(id = ColorRes.brand_600_p),
                style = MelrivoTheme2.typography.predefinedCommentStyle,
            )
        }

        if (state.ratingComment.isNotEmpty()) {
            ColumnSpacer(space = 8.dp)
            Text(
                text = state.ratingComment,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("txt_RatingComment_tripDetail"),
                color = colorResource(id = ColorRes.just_black),
                style = MelrivoTheme2.typography.ratingCommentStyle
            )
        }
    }
}

/**
 * Draws max stars and colours the first rating of them as selected. For example, rating 3 with max
 * 5 gives stars 1 to 3 in secondary_600 and stars 4 and 5 in greyscale_100. A rating of zero or
 * below leaves every star grey, a rating above max fills all of them, and a max below 1 gives an
 * empty range and so no stars at all.
 */
@Composable
fun RatingBar(
    rating: Int = 0,
    max: Int = 5
) {
    Row(
        modifier = Modifier.testTag("row_RatingBar_tripDetail"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (index in 1..max) {
            // Index starts at 1, so a rating of 1 selects exactly the first star.
            val isSelected = index <= rating
            val starColorRes = if (isSelected) ColorRes.secondary_600 else ColorRes.greyscale_100

            Icon(
                painter = painterResource(id = Drawable2.rating_star),
                contentDescription = "Rating Star Icon",
                modifier = Modifier
                    .size(16.dp)
                    .padding(start = 2.dp)
                    .testTag("icn_RatingStar${index}_tripDetail"),
                tint = colorResource(starColorRes)
            )
        }
    }
}

@Composable
fun TipSection(state: PriceSectionState) {
    // The background comes before the padding in the modifier chain, so the rounded brand_100 fill
    // also covers the padded area around the icon and text.
    Row(
        modifier = Modifier
            .background(
                color = colorResource(id = ColorRes.brand_100),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                start = 8.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = Drawable2.ic_tip),
            contentDescription = "Payment Method Icon",
            modifier = Modifier
                .size(20.dp)
                .testTag("icn_PaymentMethod_tripDetail_Tip"),
            tint = colorResource(id = ColorRes.primary_600)
        )

        RowSpacer(4.dp)

        // The tip amount is inserted into the string resource as its format argument.
        Text(
            text = stringResource(StringResources.ride_details_history_tip, state.tipAmount),
            modifier = Modifier.testTag("txt_TipAmount_tripDetail_tip"),
            color = colorResource(id = ColorRes.primary_600),
            style = MelrivoTheme2.typography.bodyStyle
        )
    }
}
