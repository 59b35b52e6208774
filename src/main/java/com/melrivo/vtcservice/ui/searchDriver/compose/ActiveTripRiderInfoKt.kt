/*
 * Renders who a ride was booked for: a heading string, then a row with a round initials badge next
 * to the person's full name and phone number. RiderInfo is the one public entry point; it hands
 * its Rider.SomeoneElse to the private Rider row, which passes the same object on to RiderImage.
 * Nothing is stored; every value is read again from the passed rider on each recomposition.
 */
package com.melrivo.vtcservice.ui.searchDriver.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.Rider

/**
 * Lays out the badge first, then a text column with an 8dp start gap. Both text lines are capped
 * at one line each.
 */
@Composable
private fun Rider(modifier: Modifier, someoneElse: Rider.SomeoneElse) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RiderImage(someoneElse = someoneElse)
        Column(
            modifier = Modifier.padding(start = 8.dp).wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // First and last name are joined with one space. With lastName "" the text is "Ana "
            // with a trailing space.
            Text(
                text = "${someoneElse.firstName} ${someoneElse.lastName}",
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                color = colorResource(id = ColorRes.just_black),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = DesignSystemTheme.typography.primaryStyle()
            )
            Text(
                text = someoneElse.phoneNumber,
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                color = colorResource(id = ColorRes.tint_800),
                maxLines = 1,
                style = DesignSystemTheme.typography.secondaryStyle()
            )
        }
    }
}

@Composable
private fun RiderImage(modifier: Modifier = Modifier, someoneElse: Rider.SomeoneElse) {
    // First letter of each name, or nothing when a name is empty
    val firstNameInitial = someoneElse.firstName.firstOrNull() ?: ""
    val lastNameInitial = someoneElse.lastName.firstOrNull() ?: ""
    // Example: "Ana" and "Lopez" give "AL". If both names are empty the badge shows no text, only
    // the tinted circle.
    val initials = "$firstNameInitial$lastNameInitial"
    // A 999dp corner radius is larger than half of the 32dp box, so Compose clamps it and the
    // shape draws as a full circle.
    val shape = RoundedCornerShape(999.dp)

    // Padding comes before the size and background, so the tinted circle is exactly 32dp and the
    // 2dp sits outside it as a margin.
    Box(
        modifier = modifier
            .padding(2.dp)
            .width(32.dp)
            .height(32.dp)
            .background(
                color = colorResource(id = ColorRes.tint_100),
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = colorResource(id = ColorRes.just_black),
            style = DesignSystemTheme.typography.primaryStyle(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun RiderInfo(modifier: Modifier = Modifier, rider: Rider.SomeoneElse) {
    // Fills the parent's width, with a smaller end inset (8dp) than start inset (16dp).
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.someone_else_request_ride_someone_else),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = ColorRes.just_black),
            style = DesignSystemTheme.typography.headingStyle()
        )
        // The 12dp top padding separates the rider row from the heading above.
        Rider(
            modifier = Modifier.padding(top = 12.dp),
            someoneElse = rider
        )
    }
}
