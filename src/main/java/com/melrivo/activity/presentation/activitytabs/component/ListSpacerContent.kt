/*
 * Supplies a blank lazy list item whose only job is adding a gap sized by a theme spacing token.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

internal object ListSpacerContent {

    val content: @Composable LazyItemScope.() -> Unit = @Composable {
        // A Spacer without size modifiers measures zero, so padding on all sides makes it twice
        // spacerPadding both tall and wide.
        Spacer(modifier = Modifier.padding(MelrivoTheme2.spacing.spacerPadding))
    }
}
