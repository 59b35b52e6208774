/*
 * Models a closed set of leading or trailing item kinds, each holding the data and Modifier needed
 * to draw it, so a `when` over DesignItem can cover every kind without an else branch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxState

sealed class DesignItem {
    data class Icon(
        val modifier: Modifier = Modifier,
        val iconRes: Int,
        val tint: Color? = null,
        val contentDescription: String = ""
    ) : DesignItem()

    data class Flags(
        val modifier: Modifier = Modifier,
        val countryRegion: String,
        val contentDescription: String? = null
    ) : DesignItem()

    /**
     * Selection comes from the caller, and onClick only reports taps; the item keeps no state of
     * its own.
     */
    data class CheckBox(
        val modifier: Modifier = Modifier,
        val selectionState: CheckboxState,
        val onClick: () -> Unit
    ) : DesignItem()

    data class RadioButton(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val isSelected: Boolean = false
    ) : DesignItem()

    /**
     * Both image sources default to null and nothing requires either one to be set.
     */
    data class Avatar(
        val modifier: Modifier = Modifier,
        val imageUrl : String? = null,
        val resourceId : Int? = null,
    ) : DesignItem()
}
