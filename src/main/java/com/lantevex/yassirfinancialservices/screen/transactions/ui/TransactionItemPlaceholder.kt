/*
 * Draws a loading skeleton shaped like a transaction row: a round avatar, a title bar above a
 * shorter subtitle bar, a trailing bar and a small end circle, all in one neutral surface colour.
 * The avatar's size and the text bars' heights come from the row's height, so the caller must give
 * a bounded height, as TransactionsSkeletonList does with 72.dp.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * heightDp = 72 matches the row height used by TransactionsSkeletonList, so the preview looks the
 * same as the list.
 */
@Preview(heightDp = 72)
@Composable
fun TransactionItemPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = MelrivoTheme2.getSpacing().s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing bar is 24.dp tall, so a 68.dp radius rounds its ends fully into a pill. The
        // title and subtitle bars share this one shape.
        val roundedShape = RoundedCornerShape(68.dp)

        // Avatar placeholder
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(MelrivoTheme2.getColors().surfaceNeutralAlternative)
        )

        // After the avatar, the gaps and the 24.dp circle are measured, the leftover width is
        // split 2:1 between this text column and the trailing bar. Inside the column, title and
        // subtitle each take weight 1f, so they share the height left after the xs gap equally.
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(horizontal = MelrivoTheme2.getSpacing().xs)
        ) {
            // title placeholder
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(roundedShape)
                    .background(MelrivoTheme2.getColors().surfaceNeutralAlternative)
            )

            // In the Column, this spacer's xs height is what separates the title bar from the
            // subtitle bar.
            Spacer(modifier = Modifier.size(MelrivoTheme2.getSpacing().xs))

            // Subtitle placeholder
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .weight(1f)
                    .clip(roundedShape)
                    .background(MelrivoTheme2.getColors().surfaceNeutralAlternative),
            )
        }

        // In the Row only this spacer's width counts; the xs height is smaller than the row, so it
        // does not change the row's height.
        Spacer(modifier = Modifier.size(MelrivoTheme2.getSpacing().xs))

        // Trailing placeholders
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(24.dp)
                .clip(roundedShape)
                .background(MelrivoTheme2.getColors().surfaceNeutralAlternative)
        )

        Spacer(modifier = Modifier.size(MelrivoTheme2.getSpacing().xs))

        // The fixed 24.dp circle matches the trailing bar's height, so both line up on the row's
        // vertical centre.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(MelrivoTheme2.getColors().surfaceNeutralAlternative)
        )
    }
}
