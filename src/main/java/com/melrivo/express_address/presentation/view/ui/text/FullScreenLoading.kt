/*
 * Shows a progress spinner in the theme's primary colour, centred in a padded Box whose size
 * depends on one flag.
 */
package com.melrivo.express_address.presentation.view.ui.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

/** A centred spinner; with [disableBoxHeight] it takes only its own height, as a list item. */
@Composable
internal fun FullScreenLoading(disableBoxHeight: Boolean = false) {
    // The padding comes after the size choice, so both branches get the same 16 dp inset inside
    // their bounds.
    Box(
        modifier = (if (disableBoxHeight) Modifier.fillMaxWidth() else Modifier.fillMaxSize()).padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = ExpressTheme.colors.primary)
    }
}
