/*
 * Shows predefined rating comments as toggleable chips that wrap across rows.
 * PredefinedCommentsGroup lays out one PredefinedCommentItem per comment and marks a chip selected
 * when its comment is in selectedComments. A tap only reports the tapped comment through
 * onCommentSelect, so the caller owns the selected list and must pass an updated one for a chip to
 * change state.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.ui.common.compose.commonItemModifier

/**
 * Draws one chip whose colors and border follow both selected and enabled. A click reports the
 * comment itself, not a new selection flag, so any add or remove logic belongs to the caller. The
 * index is used only to build the chip and label test tags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PredefinedCommentItem(
    modifier: Modifier = Modifier,
    comment: LocalizedString,
    selected: Boolean,
    enabled: Boolean = true,
    onCommentSelect: (LocalizedString) -> Unit,
    index: Int,
) {
    // Chips are laid out without the minimum interactive size padding
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // Selected chips take a brand_600_p fill with a just_white label, and unselected chips
        // swap those two colors. The 1.dp tint_300 border goes to filterChipBorder together with
        // the same enabled and selected flags.
        FilterChip(
            modifier = modifier.testTag("chp_predefinedComment_rating_$index"),
            selected = selected,
            enabled = enabled,
            onClick = { onCommentSelect(comment) },
            label = {
                Text(
                    text = comment.localizedString,
                    style = MelrivoTheme.typography.chipLabel,
                    modifier = Modifier.testTag("txt_predefinedComment_rating_$index"),
                )
            },
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = colorResource(R.color.brand_600_p),
                selectedLabelColor = colorResource(R.color.just_white),
                containerColor = colorResource(R.color.just_white),
                labelColor = colorResource(R.color.brand_600_p),
            ),
            shape = RoundedCornerShape(32.dp),
            border = FilterChipDefaults.filterChipBorder(
                enabled = enabled,
                selected = selected,
                borderColor = colorResource(R.color.tint_300),
                borderWidth = 1.dp,
            ),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PredefinedCommentsGroup(
    modifier: Modifier = Modifier,
    comments: List<LocalizedString>,
    selectedComments: List<LocalizedString>,
    onCommentSelect: (LocalizedString) -> Unit,
) {
    // animateContentSize animates the group's size when the number of wrapped rows changes, for
    // example when the comments list grows or shrinks.
    FlowRow(
        modifier = modifier
            .testTag("predefinedCommentsGroup")
            .animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    ) {
        // Selection is checked with contains, which compares comments by equality, so two equal
        // comments in the list are both shown selected. Indices are shifted to start at 1, so the
        // first chip gets the tag chp_predefinedComment_rating_1.
        comments.forEachIndexed { index, comment ->
            PredefinedCommentItem(
                modifier = Modifier.padding(top = 4.dp).commonItemModifier(),
                comment = comment,
                selected = selectedComments.contains(comment),
                onCommentSelect = onCommentSelect,
                index = index + 1,
            )
        }
    }
}
