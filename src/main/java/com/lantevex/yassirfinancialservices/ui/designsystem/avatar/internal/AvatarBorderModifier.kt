/*
 * Turns an AvatarBorder into a modifier chained after the receiver. The result is nothing, a 4 dp
 * circular ring in the given color, or a circular focus elevation.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation

internal fun Modifier.avatarBorder(avatarBorder: AvatarBorder): Modifier {
    val borderModifier = when (avatarBorder) {
        is AvatarBorder.None -> {
            Modifier
        }

        is AvatarBorder.Border -> {
            Modifier.border(
                width = 4.dp,
                color = avatarBorder.color,
                shape = CircleShape,
            )
        }

        is AvatarBorder.Elevation -> {
            Modifier.focusElevation(
                shape = CircleShape,
                state = FocusElevationState.valueOf(avatarBorder.state.name),
            )
        }
    }

    // Appending with then keeps the receiver's modifiers ahead of the border. None adds an empty
    // Modifier and leaves the chain unchanged.
    return this then borderModifier
}
