/*
 * Shows a circular progress spinner centred in a padded row, declared on AnimatedVisibilityScope
 * so it can only be placed inside an animated-visibility block.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object LoadingIndicatorContent {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The row is at least as tall as the invisible button, because alpha hides only drawing
        // and leaves layout size in place.
        Row(
            modifier = Modifier.padding(top = 10.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Invisible placeholder that takes the same weight as the trailing spacer
            RoundedTextButton(
                text = " ",
                onClick = {},
                modifier = Modifier
                    .weight(weight = 1f)
                    .alpha(0F)
            )
            // With a weight-1 child on each side, the spinner keeps its own width and the leftover
            // space splits evenly, which centres it.
            CircularProgressIndicator(
                color = ExpressTheme.colors.surfacePrimaryDefault,
                strokeWidth = 3.dp
            )
            // Removing this or the placeholder moves the spinner off centre.
            Spacer(modifier = Modifier.weight(weight = 1f))
        }
    }
}
