/*
 * Holds the composable lambdas for the rating success sheet. They are a sheet body with a star
 * image, title and description, a lambda that renders MerciSheet, and a preview that renders that
 * lambda inside ExpressTheme.
 */
package com.melrivo.express_rating.presentation.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.RatingDrawables
import com.melrivo.express_rating.RatingStrings

internal object MerciSheetComposables {
    /**
     * Typed as a ColumnScope extension, so it can only be invoked inside a column-like layout. It
     * nests its own Column to center the image and both texts horizontally.
     */
    val bottomSheetContent: @Composable ColumnScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description leaves the star image out of accessibility announcements.
            Image(
                painterResource(RatingDrawables.ic_express_rating_bigstar),
                contentDescription = null
            )
            // The title gets only 8dp of bottom padding, so it sits close to the description below
            // it.
            Text(
                stringResource(RatingStrings.rating_success_title),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.headlineSmall
            )

            Text(
                stringResource(RatingStrings.rating_success_description0),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ExpressTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.bodyMedium
            )
            // Adds 32dp of empty space beneath the description.
            Spacer(Modifier.height(32.dp))
        }

    }

    val contentLambda: @Composable () -> Unit = {
        MerciSheet()
    }

    val previewLambda: @Composable () -> Unit = {
        ExpressTheme(content = contentLambda)
    }
}
