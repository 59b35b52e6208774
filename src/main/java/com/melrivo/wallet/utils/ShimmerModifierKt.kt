/*
 * Compose modifiers that add a shimmer effect only while the given condition holds, and otherwise
 * return the modifier unchanged.
 */
package com.melrivo.wallet.utils

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valentinilk.shimmer.shimmer

@Composable
fun Modifier.shimmerIfWithBackground(
    color: Color = Color.Gray,
    condition: () -> Boolean
): Modifier {
    return if (condition()) {
        // The background comes after shimmer, so the color fill is drawn inside the shimmering
        // layer.
        this.shimmer().background(color)
    } else {
        this
    }
}

@Composable
fun Modifier.shimmerIf(condition: () -> Boolean): Modifier {
    return if (condition()) {
        this.shimmer()
    } else {
        this
    }
}
