/*
 * Draws a pill-shaped outlined text button that shows a comment on one line, followed by a small
 * tinted edit icon. A tap anywhere on the button calls the caller's onClick. The two private
 * helpers build the text and the icon, and the public composable lays them out in the button's
 * row.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.utils.RowSpacer

/**
 * Shows the comment on one line and cuts off extra text with an ellipsis. UI tests find it by its
 * test tag.
 */
@Composable
private fun CommentItem(modifier: Modifier = Modifier, comment: String) = Text(
    text = comment,
    modifier = modifier.testTag("commentItemText"),
    style = MelrivoTheme.typography.body,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
)

/**
 * Draws the edit icon at a fixed 16dp, tinted with the secondary color.
 */
@Composable
private fun EditIcon(modifier: Modifier = Modifier) = Icon(
    painter = painterResource(id = DrawableIds.ic_edit),
    contentDescription = "Edit icon",
    modifier = modifier.size(16.dp),
    tint = colorResource(id = ColorRes.secondary_600)
)

@Composable
fun EditCustomCommentItem(
    modifier: Modifier = Modifier,
    comment: String,
    onClick: () -> Unit
) {
    // TextButton's content is a RowScope, so the weight and align calls below are available.
    // sizeIn keeps the button at least 75dp wide and 40dp tall, even when the comment is empty.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .sizeIn(minWidth = 75.dp, minHeight = 40.dp)
            .testTag("editCustomCommentItemButton"),
        colors = ButtonDefaults.textButtonColors(
            contentColor = colorResource(id = ColorRes.brand_900),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(id = ColorRes.tint_300)
        ),
        shape = RoundedCornerShape(32.dp)
    ) {
        // weight(1f) gives the text only the width left after the spacer and icon. A long comment
        // is then ellipsized, and the icon stays in view.
        CommentItem(modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically), comment = comment)
        RowSpacer(10.dp)
        EditIcon(modifier = Modifier.align(Alignment.CenterVertically))
    }

}
