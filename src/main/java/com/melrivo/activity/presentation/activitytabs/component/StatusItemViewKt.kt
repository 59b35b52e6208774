/*
 * Draws one pill-shaped, tappable status chip whose background and text colors switch on the
 * selection flag, with spacing, colors and typography taken from MelrivoTheme2. The caller owns
 * the selection state, and this composable only reports taps through onSelect.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
internal fun StatusItemView(statusName:String,isSelected:Boolean,onSelect: () -> Unit){
    // Padding comes before clip, so the outer spacing stays outside the circle. Clip comes before
    // background and clickable, so the fill and the tap ripple stay inside the pill.
    Box(
        modifier= Modifier
            .wrapContentWidth()
            .padding(MelrivoTheme2.spacing.itemPadding)
            .clip(CircleShape)
            .border(BorderStroke(1.dp, Color.LightGray), CircleShape)

            .background(if (isSelected) MelrivoTheme2.colors.selectedBackground else MelrivoTheme2.colors.unselectedBackground)

            .clickable(onClick = onSelect),
        contentAlignment = Alignment.TopStart,

        ) {

        // Inner padding keeps the label clear of the border. The text color uses the same
        // isSelected test as the background, so the two always match.
        Text(
            text =  statusName,

            modifier = Modifier.padding(vertical = MelrivoTheme2.spacing.verticalPadding, horizontal = MelrivoTheme2.spacing.horizontalPadding),
            color = if (isSelected) MelrivoTheme2.colors.selectedText  else MelrivoTheme2.colors.unselectedText,
            style =  MelrivoTheme2.typography.label,

            )
    }

}
