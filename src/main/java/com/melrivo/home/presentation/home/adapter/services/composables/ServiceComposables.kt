/*
 * Renders the home services block as a flow of service tiles in rows of up to three, plus a
 * backdrop grid that lists every service. ServicesComponent asks ServicesLayoutFactory for a
 * layout spec based on the whole list and sizes each tile from it. In the third-width layout the
 * sixth slot becomes a "more" tile. That tile sets a shared boolean state, which
 * MoreServicesBackDrop watches to show the grid. Every service tile, in the flow and in the grid,
 * is drawn by ServiceItemShape, which turns a tap into a ServiceData2 summary for the caller's
 * onClick.
 */
package com.melrivo.home.presentation.home.adapter.services.composables

import com.melrivo.home.common.composables.itemHeight
import com.melrivo.home.common.composables.labelMedium
import com.melrivo.home.common.composables.large
import com.melrivo.home.common.composables.medium
import com.melrivo.home.common.composables.onSurface
import com.melrivo.home.common.composables.onSurfaceVariant
import com.melrivo.home.common.composables.primary
import com.melrivo.home.common.composables.radius
import com.melrivo.home.common.composables.small
import com.melrivo.home.common.composables.surfaceVariant
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Backdrop
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropState
import com.melrivo.home.DrawableRes
import com.melrivo.home.HomeResourceIds
import com.melrivo.home.domain.mappers.widget_mappers.service_mapper.toSummary
import com.melrivo.home.domain.model.Service2
import com.melrivo.home.domain.model.ServiceData2
import com.melrivo.home.presentation.home.adapter.services.ServicesLayoutFactory
import com.melrivo.home.presentation.home.adapter.services.ServicesLayoutSpec

/**
 * Shows the backdrop only while state.value is true. The caller owns that state, and dismissing
 * the backdrop writes false back into it, so the same MutableState both opens the backdrop (from
 * the More tile) and closes it.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun MoreServicesBackDrop(
    state: MutableState<Boolean>,
    services: List<Service2>,
    onClick: (ServiceData2) -> Unit
) {
        // When state is false nothing is emitted, so the grid and its items are not composed at
        // all until the backdrop is opened.
        if (state.value) Backdrop(
            headerItem = BackdropHeaderItem(
                title = stringResource(HomeResourceIds.super_app_home_services_all_services_title),
                hasCloseIcon = true
            ),
            backDropType = BackdropState.CustomState(
                customContent = {
                    LazyVerticalGrid(GridCells.Fixed(3)){
                    // Lists every service, including those already shown as tiles in the flow.
                    // Each cell takes its height from a fresh ThirdWidthSpec, as the third-width
                    // tiles do, while fillMaxWidth fills its grid column.
                    items(services.size, itemContent = {
                        ServiceItemShape(
                            modifier = Modifier
                                .padding(
                                    top = MelrivoTheme2.spacing.large,
                                )
                                .height(ServicesLayoutSpec.ThirdWidthSpec().height)
                                .fillMaxWidth(),
                            service = services[it],
                            onClick = onClick
                        )
                    })}
                }
            ),
            onDismissRequest = { state.value =false}
        )
}

/**
 * Modifier order matters here. clickable comes first, so the tap area includes the outer small
 * horizontal padding. That padding sits outside the rounded background and leaves a gap between
 * neighbouring tiles. The inner large and medium padding insets the icon and title within the
 * background. The caller's modifier (top padding, height, width) applies outside all of these.
 */
@Composable
fun ServiceItemShape(modifier: Modifier,service: Service2,onClick:  (ServiceData2) -> Unit){
    Box(contentAlignment = Alignment.TopStart) {
        ServiceItem(
            modifier = modifier
                .clickable {
                    // The click hands the caller a summary mapped from the service with toSummary,
                    // not the Service2 itself.
                    onClick.invoke(service.toSummary())
                }
                .padding(
                    horizontal = MelrivoTheme2.spacing.small
                )
                .background(
                    MelrivoTheme2.colors.surfaceVariant,
                    RoundedCornerShape(MelrivoTheme2.spacing.radius)
                )
                .padding(
                    horizontal = MelrivoTheme2.spacing.large,
                    vertical = MelrivoTheme2.spacing.medium
                ),
            service = service,
            textStyle = MelrivoTheme2.typography.labelMedium
        )
    }
}

/**
 * Draws a centred, single-line label followed by the logo image. The caller supplies all sizing,
 * click handling and background through the modifier, as ServicesComponent does for the More tile.
 */
@Composable
fun MoreItem(
    modifier: Modifier,
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = text,
            color = MelrivoTheme2.colors.onSurface,
            style = MelrivoTheme2.typography.labelMedium,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // No size modifier is set, so the image takes its painter's intrinsic size within the
        // row's constraints and is cropped if the row is smaller.
        Image(
            painter = painterResource(DrawableRes.ic_home_melrivo_symbol_logo),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
    }


}


/**
 * Stacks the icon above the title; SpaceBetween pins the title to the bottom edge of the tile.
 */
@Composable
fun ServiceItem(modifier: Modifier, service: Service2, textStyle: TextStyle) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) lets the icon take the column height left after the title, size gives its
        // preferred dimension and aspectRatio keeps it square. Fit scales the loaded image inside
        // that box without cropping, with service.icon passed to Coil as the model.
        AsyncImage(
            modifier = Modifier
                .size(MelrivoTheme2.spacing.itemHeight)
                .weight(1f)
                .aspectRatio(1f),
            model = service.icon,
            contentDescription = "HomeServiceIc",
            contentScale = ContentScale.Fit
        )
        // Limited to one line, so a longer title is cut off at the tile's width instead of
        // wrapping into the icon's space.
        Text(
            text = service.title,
            color = MelrivoTheme2.colors.onSurfaceVariant,
            style = textStyle,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * The analytics callback receives each service's platform and service fields.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ServicesComponent(
    services: List<Service2>,
    onClick: (ServiceData2) -> Unit,
    sendAnalyticsEvent: (String, String?) -> Unit
) {
    val servicesCount = services.size
    // Backdrop visibility, remembered so it survives recomposition; it starts closed.
    val state = remember {

        mutableStateOf(false)
    }
    // Composed ahead of the flow so it is always in the tree and shows its grid as soon as the
    // More tile sets state to true.
    MoreServicesBackDrop(state,services,onClick)

    // maxItemsInEachRow = 3 forces a wrap after three items regardless of tile widths. For
    // example, under ThirdWidthSpec nine services give two rows: three tiles, then two tiles and
    // the More tile.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme2.spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 3
    ) {
        // Each index picks a branch below, so one service never yields two composables at the same
        // position.
        services.forEachIndexed { index, service ->
            LaunchedEffect(service) { sendAnalyticsEvent.invoke(service.platform,service.service) }
            // The spec depends only on the whole list, so every iteration gets the same spec even
            // though it is recomputed per item.
            val layoutSpec = ServicesLayoutFactory.createLayoutSpec(services)
            when (layoutSpec) {
                is ServicesLayoutSpec.OneRowSpec -> {
                    ServiceItemShape(
                        modifier = Modifier
                            .padding(
                                top = MelrivoTheme2.spacing.large,
                            )
                            .height(layoutSpec.height)
                            .fillMaxWidth(layoutSpec.width),
                        service = service,
                        onClick = onClick
                    )
                }

                is ServicesLayoutSpec.TwoRowSpec -> {
                    // Indices 0 and 1 use the first-row dimensions and every later item uses the
                    // other-row dimensions. For example, with five services, items 0–1 are sized
                    // as first row and items 2–4 as other rows.
                    if (index <= 1) {
                        ServiceItemShape(
                            modifier = Modifier
                                .padding(
                                    top = MelrivoTheme2.spacing.large,
                                )
                                .height(layoutSpec.firstRowHeight)
                                .fillMaxWidth(layoutSpec.firstRowWidth),
                            service = service,
                            onClick = onClick
                        )
                    } else {
                        ServiceItemShape(
                            modifier = Modifier
                                .padding(
                                    top = MelrivoTheme2.spacing.large,
                                )
                                .height(layoutSpec.otherRowHeight)
                                .fillMaxWidth(layoutSpec.otherRowWidth),
                            service = service,
                            onClick = onClick
                        )
                    }
                }

                is ServicesLayoutSpec.ThirdWidthSpec -> {
                    // The sixth position shows the More tile in place of its own service, and its
                    // label counts the services from index 5 onward. With nine services it shows 9
                    // − 5 = 4. Items past index 5 render nothing, and with fewer than six services
                    // no More tile appears.
                    if (index == 5) {
                        // Built with the same padding and background layering as ServiceItemShape
                        // but on the primary colour, and its click opens the backdrop instead of
                        // calling onClick.
                        MoreItem(
                            modifier = Modifier
                                .padding(
                                    top = MelrivoTheme2.spacing.large,
                                )
                                .height(layoutSpec.height)
                                .fillMaxWidth(layoutSpec.width)
                                .clickable { state.value = true }
                                .padding(
                                    horizontal = MelrivoTheme2.spacing.small
                                )
                                .background(
                                    MelrivoTheme2.colors.primary,
                                    RoundedCornerShape(MelrivoTheme2.spacing.radius)
                                )
                                .padding(
                                    horizontal = MelrivoTheme2.spacing.large,
                                    vertical = MelrivoTheme2.spacing.medium
                                ),
                            text = stringResource(
                                HomeResourceIds.super_app_home_services_more,
                                servicesCount - 5
                            )
                        )
                    }
                    // Only the first five services get a tile in this layout; the rest are
                    // reachable only through the backdrop grid.
                    if (index < 5) {
                        ServiceItemShape(
                            modifier = Modifier
                                .padding(
                                    top = MelrivoTheme2.spacing.large,
                                )
                                .height(layoutSpec.height)
                                .fillMaxWidth(layoutSpec.width),
                            service = service,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
