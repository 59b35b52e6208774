package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Action
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropMode
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropState
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualButton
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem.BranevanListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.Scrollbar
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.rememberScrollbarMetrics
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.rememberScrollbarState
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Renders a single dot indicator for carousel navigation.
 *
 * The dot color depends on the selection state and the indicator type.
 *
 * @param isSelected Whether this dot is currently selected
 * @param modifier Optional modifier for customization
 * @param type Carousel indicator type for color theming
 *
 * @see CarouselIndicatorType for color schemes
 * @see CarouselIndicatorStyle.Dot for dot style
 */
@Composable
private fun DotIndicator(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    type: CarouselIndicatorType,
) {
    // clip comes before background, so the fill is painted only inside the circle. In the reverse
    // order the background would be a square.
    Box(
        modifier = modifier
            .size(DpScale.Dp6)
            .clip(CircleShape)
            .background(
                color = MelrivoTheme2.colors.toColor(
                    if (isSelected) type.selectedColor
                    else type.unselectedColor
                )
            )
    )
}

/**
 * Corner radius of line indicators.
 */
private val indicatorHeight = DpScale.Dp50

/**
 * Renders a single line indicator for carousel navigation.
 *
 * The line color depends on the selection state and the indicator type.
 *
 * @param isSelected Whether this line is currently selected
 * @param modifier Optional modifier for customization
 * @param type Carousel indicator type for color theming
 *
 * @see CarouselIndicatorType for color schemes
 * @see CarouselIndicatorStyle.Line for line style
 */
@Composable
private fun LineIndicator(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    type: CarouselIndicatorType,
) {
    // RoundedCornerShape shrinks corners that are larger than the box to fit it. The DpScale.Dp50
    // radius on a DpScale.Dp4-high line therefore gives fully rounded ends whatever the width.
    Box(
        modifier = modifier
            .width(
                DpScale.Dp40
            )
            .height(DpScale.Dp4)
            .clip(RoundedCornerShape(indicatorHeight))
            .background(
                color = MelrivoTheme2.colors.toColor(
                    if (isSelected) type.selectedColor
                    else type.unselectedColor
                )
            )
    )
}

/**
 * Branevan Custom State Item Component
 *
 * Renders the custom state for the branevan backdrop component.
 * The consumer provides the composable content through the custom state;
 * this component places it in a full-width box, reserves space at the bottom
 * depending on the number of actions, and renders the action buttons aligned
 * to the bottom center.
 *
 * Text handling (localization, styling, content) is entirely the
 * responsibility of the consumer.
 *
 * PARAMETERS
 *
 * customState: custom state holding the optional composable content
 * screenState: BackdropMode controlling screen behavior
 *   - Contained(maxHeight): fixed height when maxHeight is set, otherwise wraps its content
 *   - FullScreen: fills the available size
 * primaryAction: optional primary action button
 * secondaryAction: optional secondary action button
 * tertiaryAction: optional tertiary action button
 */
@Composable
fun BranevanCustomStateItem(
    customState: BackdropState.CustomState,
    screenState: BackdropMode,
    primaryAction: Action? = null,
    secondaryAction: Action? = null,
    tertiaryAction: Action? = null,
) {
    // Only non-null actions are counted, so the reserved bottom space matches the number of
    // buttons actually drawn.
    val actions = listOfNotNull(primaryAction, secondaryAction, tertiaryAction)
    val modifier = when (screenState) {
        is BackdropMode.Contained -> if (screenState.maxHeight != null) {
            // requiredHeight forces exactly maxHeight even when the parent offers less or more
            // space. The padding applied afterwards is taken out of that fixed height rather than
            // added to it.
            Modifier
                .requiredHeight(screenState.maxHeight)
                .fillMaxWidth()
        } else {
            Modifier
                .wrapContentSize()
                .fillMaxWidth()
        }

        // FullScreen fills all the space the parent offers. Both Contained variants fill the width
        // only.
        BackdropMode.FullScreen -> Modifier.fillMaxSize()
    }
    // The buttons are drawn as an overlay at the bottom, not stacked after the content. The
    // content stays clear of them only through the bottom padding computed below.
    Box(
        modifier = modifier
            .padding(
                start = MelrivoTheme2.spacing.spacing2,
                top = MelrivoTheme2.spacing.spacing2,
                end = MelrivoTheme2.spacing.spacing2,
                bottom = MelrivoTheme2.spacing.spacing3
            ),
    ) {
        // Space reserved below the content for the action buttons
        val height = when (actions.size) {
            // Reserved height by button count: none gives buttonSpacingDefault, one gives
            // spacing.extraLarge, two give buttonSpacingMedium and three give buttonSpacingLarge.
            // The else branch is reached only with zero actions, since the list holds at most
            // three.
            1 -> MelrivoTheme2.spacing.spacing4
            2 -> buttonSpacingMedium
            3 -> buttonSpacingLarge
            else -> buttonSpacingDefault
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(bottom = height),
        ) {
            // When customContent is null nothing is drawn here, but the space for the buttons is
            // still reserved. The lambda runs in this Box's scope, so it can use align.
            customState.customContent?.invoke(this)
        }
        // Action bar
        if (actions.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.spacing1)
            ) {
                // Buttons stack top to bottom as primary, secondary, tertiary. Each one is drawn
                // only when its action is non-null. Unlike the empty state, the primary button
                // here is always enabled.
                if (primaryAction != null) {
                    BrandedButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = primaryAction.onClick,
                        text = primaryAction.text,
                        size = ButtonSize.Large
                    )
                }
                if (secondaryAction != null) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = secondaryAction.onClick,
                        text = secondaryAction.text,
                        size = ButtonSize.Large
                    )
                }
                if (tertiaryAction != null) {
                    TextualButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = tertiaryAction.onClick,
                        text = tertiaryAction.text,
                        size = ButtonSize.Large
                    )
                }
            }
        }
    }
}

/**
 * Branevan Empty State Item Component
 *
 * Renders the empty state for the branevan backdrop component.
 * This component displays an illustration with title, description, and action buttons.
 *
 * With more than one illustration, the illustrations are shown in a horizontal
 * pager followed by carousel indicators (dots or lines); otherwise the single
 * illustration is displayed directly.
 *
 * Text content must be provided by the consumer; no localization is done here.
 *
 * PARAMETERS
 *
 * illustrationResIds: illustrations, each with a drawable resource, a title and a description
 * screenState: BackdropMode controlling screen behavior
 * indicatorType: Carousel indicator type (colors of the indicators)
 * indicatorStyle: Carousel indicator style (Dot or Line)
 * primaryAction: optional primary action button, enabled only on the last page
 *   when several illustrations are shown
 * secondaryAction: optional secondary action button
 * tertiaryAction: optional tertiary action button
 */
@Composable
fun BranevanEmptyStateItem(
    illustrationResIds: List<IllustrationInfo>,
    screenState: BackdropMode,
    indicatorType: CarouselIndicatorType = CarouselIndicatorType.Branded,
    indicatorStyle: CarouselIndicatorStyle = CarouselIndicatorStyle.Line,
    primaryAction: Action? = null,
    secondaryAction: Action? = null,
    tertiaryAction: Action? = null,
) {
    // State for tracking current illustration index
    val pagerState = rememberPagerState(
        pageCount = { illustrationResIds.size }
    )
    val actions = listOfNotNull(primaryAction, secondaryAction, tertiaryAction)
    val modifier = when (screenState) {
        is BackdropMode.Contained -> if (screenState.maxHeight != null) {
            Modifier
                .requiredHeight(screenState.maxHeight)
                .fillMaxWidth()
        } else {
            Modifier
                .wrapContentSize()
                .fillMaxWidth()
        }

        BackdropMode.FullScreen -> Modifier.fillMaxSize()
    }
    // contentAlignment centers the illustration column within the available area. In FullScreen
    // mode the illustration therefore sits in the middle rather than at the top.
    Box(
        modifier = modifier
            .padding(
                start = MelrivoTheme2.spacing.spacing2,
                top = MelrivoTheme2.spacing.spacing2,
                end = MelrivoTheme2.spacing.spacing2,
                bottom = MelrivoTheme2.spacing.spacing3
            ),
        contentAlignment = Alignment.Center
    ) {
        // Space reserved below the content for the action buttons
        val height = when (actions.size) {
            1 -> MelrivoTheme2.spacing.spacing4
            2 -> buttonSpacingMedium
            3 -> buttonSpacingLarge
            else -> buttonSpacingDefault
        }
        // Illustration content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(bottom = height),
            verticalArrangement = Arrangement.spacedBy(
                MelrivoTheme2.spacing.spacing1,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Display illustration and text content for current page
            if (illustrationResIds.size > 1) {
                // The pager and its indicators exist only with two or more illustrations. A single
                // illustration is drawn without a pager, and pagerState then has one page that is
                // never shown.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth()
                ) { page ->
                    val current = illustrationResIds[page]
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // A null contentDescription marks the illustration as decorative, so
                        // accessibility services skip it. The title and description texts carry
                        // the meaning.
                        Image(
                            painter = painterResource(
                                id = current.resId
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(DpScale.Dp8)
                        )
                        Text(
                            text = current.message,
                            color = MelrivoTheme2.colors.toColor(
                                ColorToken.LabelNeutralDefault
                            ),
                            style = MelrivoTheme2.typography.heading6,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = current.description,
                            color = MelrivoTheme2.colors.toColor(
                                ColorToken.LabelNeutralAlternative
                            ),
                            style = MelrivoTheme2.typography.bodySmallRegular,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }else{
                Image(
                    painter = painterResource(
                        id = illustrationResIds.first().resId
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(DpScale.Dp8)
                )

                Text(
                    text = illustrationResIds.first().message,
                    color = MelrivoTheme2.colors.toColor(
                        ColorToken.LabelNeutralDefault
                    ),
                    style = MelrivoTheme2.typography.heading6,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = illustrationResIds.first().description,
                    color = MelrivoTheme2.colors.toColor(
                        ColorToken.LabelNeutralAlternative
                    ),
                    style = MelrivoTheme2.typography.bodySmallRegular,
                    textAlign = TextAlign.Center
                )
            }
            if (illustrationResIds.size > 1) {
                // Carousel indicators (dots or lines) - only show if multiple illustrations exist
                Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.spacing1))
                // Dots are spaced wider apart (spacing.medium) than lines (spacing.extraSmall).
                val spacing = if (indicatorStyle == CarouselIndicatorStyle.Dot) {
                    MelrivoTheme2.spacing.spacing2
                } else {
                    MelrivoTheme2.spacing.spacing0_5
                }
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    // One indicator per illustration. Selection is read from
                    // pagerState.currentPage, so the indicators recompose whenever the current
                    // page changes.
                    items(illustrationResIds.size) { index ->
                        when (indicatorStyle) {
                            CarouselIndicatorStyle.Dot -> DotIndicator(
                                isSelected = (pagerState.currentPage == index),
                                type = indicatorType
                            )

                            CarouselIndicatorStyle.Line -> LineIndicator(
                                isSelected = (pagerState.currentPage == index),
                                type = indicatorType
                            )
                        }
                    }
                }
            }
        }

        // Action bar
        if (listOfNotNull(primaryAction, secondaryAction, tertiaryAction).isNotEmpty()) {
            // The action bar is aligned to the bottom of the outer Box. Its buttons use
            // fillMaxWidth, so they span the padded width even though the Column itself wraps.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.spacing1),
                horizontalAlignment = Alignment.Start
            ) {
                if (primaryAction != null) {
                    // With several illustrations the primary button is enabled only on the last
                    // page. For example, with 3 illustrations it is enabled only when currentPage
                    // is 2. With a single illustration it is always enabled.
                    BrandedButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = primaryAction.onClick,
                        text = primaryAction.text,
                        size = ButtonSize.Large,
                        enabled = illustrationResIds.size <= 1 || pagerState.currentPage == illustrationResIds.size - 1,
                    )
                }
                if (secondaryAction != null) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = secondaryAction.onClick,
                        text = secondaryAction.text,
                        size = ButtonSize.Large
                    )
                }
                if (tertiaryAction != null) {
                    TextualButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = tertiaryAction.onClick,
                        text = tertiaryAction.text,
                        size = ButtonSize.Large
                    )
                }
            }
        }
    }
}

/**
 * Reserved heights for zero, two and three actions. The one-action case uses spacing.extraLarge
 * from the theme instead.
 */
private val buttonSpacingDefault = DpScale.Dp0
private val buttonSpacingMedium = DpScale.Dp120
private val buttonSpacingLarge = DpScale.Dp176


/**
 * Branevan List State Item Component
 *
 * Renders the list state for the branevan backdrop component.
 * This component displays a lazy list of BranevanListItem components, keyed by
 * their titles and positions, with an optional vertical scrollbar and optional action
 * buttons aligned to the bottom.
 *
 * Text content must be provided by the consumer; no localization is done here.
 *
 * PARAMETERS
 *
 * listItemState: list state holding the items and whether a scrollbar is shown
 * screenState: BackdropMode controlling screen behavior
 * primaryAction: optional primary action button
 * secondaryAction: optional secondary action button
 * tertiaryAction: optional tertiary action button
 */
@Composable
fun BranevanListStateItem(
    listItemState: BackdropState.ListItemState,
    screenState: BackdropMode,
    primaryAction: Action? = null,
    secondaryAction: Action? = null,
    tertiaryAction: Action? = null,
) {
    val actions = listOfNotNull(primaryAction, secondaryAction, tertiaryAction)
    val modifier = when (screenState) {
        is BackdropMode.Contained -> if (screenState.maxHeight != null) {
            Modifier
                .requiredHeight(screenState.maxHeight)
                .fillMaxWidth()
        } else {
            Modifier
                .wrapContentSize()
                .fillMaxWidth()
        }

        BackdropMode.FullScreen -> Modifier.fillMaxSize()
    }
    Box(
        modifier = modifier
            .padding(
                start = MelrivoTheme2.spacing.spacing2,
                top = MelrivoTheme2.spacing.spacing2,
                end = MelrivoTheme2.spacing.spacing2,
                bottom = MelrivoTheme2.spacing.spacing3
            ),
    ) {
        // Space reserved below the list for the action buttons
        val height = when (actions.size) {
            1 -> MelrivoTheme2.spacing.spacing4
            2 -> buttonSpacingMedium
            3 -> buttonSpacingLarge
            else -> buttonSpacingDefault
        }
        // The same list state drives both the LazyColumn and the Scrollbar, which keeps the thumb
        // in step with the list's scroll position.
        val listState = rememberLazyListState()
        val itemsList = listItemState.items
        // List content
        LazyColumn(
            state = listState,
            modifier = Modifier
                .padding(
                    bottom = height
                )
        ) {
            // Keys in a lazy list must be unique, so each key pairs the title with the item's
            // position. contentType is null for every item, so all items share one reuse pool.
            items(
                count = itemsList.size,
                key = { index -> "${itemsList[index].title}#$index" },
                contentType = { null }
            ) { index ->
                val item = itemsList[index]
                BranevanListItem(
                    title = item.title,
                    listItemSize = item.size,
                    status = item.transactionStatus,
                    transactionType = item.transactionType,
                    showDivider = item.showDivider,
                    isSelected = item.isSelected,
                    isEnabled = item.isEnabled,
                    leadingItem = item.leading,
                    trailingItem = item.trailing,
                    date = item.transactionDateTime,
                    description = item.description,
                    subtitle = item.upperDescription,
                    amount = item.formattedAmount,
                    onClickLabel = item.onClickLabel,
                    onClick = item.onClick
                )
            }
        }
        // itemsAvailable is taken from the same list as the LazyColumn count, so the scrollbar's
        // proportions match the rendered items.
        if (listItemState.showScrollbar) {
            // Vertical scrollbar at the end of the list
            val scrollbarState = listState.rememberScrollbarState(
                itemsAvailable = listItemState.items.size
            )

            // The bottom padding equals the space reserved for the buttons, so the scrollbar ends
            // above the action bar. The system-bar insets keep it out from under the status and
            // navigation bars.
            Scrollbar(
                listState = listState,
                scrollbarState = scrollbarState,
                orientation = Orientation.Vertical,
                metrics = rememberScrollbarMetrics(
                    listState = listState,
                    itemsAvailable = listItemState.items.size
                ),
                modifier = Modifier
                    .padding(bottom = height)
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(horizontal = 2.dp)
                    .align(Alignment.CenterEnd)
            )
        }

        // Action bar
        if (actions.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.spacing1),
                horizontalAlignment = Alignment.Start
            ) {
                if (primaryAction != null) {
                    BrandedButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = primaryAction.onClick,
                        text = primaryAction.text,
                        size = ButtonSize.Large
                    )
                }
                if (secondaryAction != null) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = secondaryAction.onClick,
                        text = secondaryAction.text,
                        size = ButtonSize.Large
                    )
                }
                if (tertiaryAction != null) {
                    TextualButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = tertiaryAction.onClick,
                        text = tertiaryAction.text,
                        size = ButtonSize.Large
                    )
                }
            }
        }
    }
}
