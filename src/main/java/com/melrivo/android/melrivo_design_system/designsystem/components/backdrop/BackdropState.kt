package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.CarouselIndicatorStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.CarouselIndicatorType

/**
 * Represents the state of a backdrop component, which can be in different forms to display various types of content.
 */
sealed class BackdropState {

    /**
     * Represents a state with a custom backdrop content.
     *
     * This custom state allows developers to provide their own composable content to be displayed within the backdrop.
     *
     * @property customContent An optional composable function that renders custom content within the backdrop.
     * Defaults to null.
     */
    data class CustomState(
        val customContent: (@Composable BoxScope.() -> Unit)? = null
    ) : BackdropState()

    /**
     * Represents an empty state of the backdrop.
     *
     * @property illustrationResIds A list of resource information for illustrations displayed in the backdrop.
     * @property carouselIndicatorType The type of carousel indicator to use.
     * @property carouselIndicatorStyle The style of the carousel indicator.
     */
    data class EmptyState(
        val illustrationResIds: List<IllustrationInfo>,
        val carouselIndicatorType: CarouselIndicatorType = CarouselIndicatorType.Branded,
        val carouselIndicatorStyle: CarouselIndicatorStyle = CarouselIndicatorStyle.Line,
    ) : BackdropState()

    /**
     * Represents a list item state of the backdrop.
     *
     * @property items A list of [ListItemElement] to be displayed in the backdrop.
     * @property showScrollbar A flag indicating whether to show a scrollbar for the list.
     */
    data class ListItemState(
        val items: List<ListItemElement>,
        val showScrollbar: Boolean = false
    ) : BackdropState()
}
