/*
 * Shows two loading spinners for paged content: one centered in a full-width padded row for a
 * list's trailing item, the other pinned to the top of a column for a whole-page load.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
fun LoadingNextPageItem(modifier: Modifier) {
    // Applying wrapContentWidth after fillMaxWidth and padding keeps the spinner at its own size
    // and centers it within the padded row.
    CircularProgressIndicator(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrivoTheme2.spacing.contentPadding)
            .wrapContentWidth(Alignment.CenterHorizontally),
    )
}

@Composable
fun PageLoader(modifier: Modifier = Modifier) {
    Column (modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        // A fresh Modifier is used here, so the caller's modifier sizes the column and not the
        // spinner, which gets only top padding.
        CircularProgressIndicator(
            modifier= Modifier
                .padding(top = MelrivoTheme2.spacing.contentPadding)
        )

    }
}
