/*
 * Renders a rider picker in Jetpack Compose with a drag bar, a title row with a close icon, a
 * scrollable list of rider options and a confirm button. The entry composable reads uiState from
 * RiderSelectorViewModel and passes three of its methods down as callbacks, so the composables
 * below keep no state of their own. Each row comes from one RiderSelectorState case (Me,
 * SavedContact or SomeoneElse). A row is highlighted when it equals the state's selectedItem.
 * Tapping a row only reports that item back, and the highlight moves when the view model changes
 * selectedItem.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.DragBar
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton

@Composable
internal fun RiderSelectorScreen(viewModel: RiderSelectorViewModel) {
    // The callbacks are method references, so nothing below this call refers to the view model
    // directly.
    RiderSelectorScreenContent(
        state = viewModel.uiState,
        onRiderSelected = viewModel::onRiderSelected,
        onConfirm = viewModel::onConfirmClicked,
        onClose = viewModel::onCloseClicked
    )
}

@Composable
private fun RiderSelectorScreenContent(
    modifier: Modifier = Modifier,
    state: RiderSelectorScreenState,
    onRiderSelected: (RiderSelectorState) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to Start, so the drag bar needs its own align to sit
        // centered.
        DragBar(Modifier.align(Alignment.CenterHorizontally).padding(6.dp))
        Title(onClose = onClose)
        HorizontalDivider(modifier = Modifier.padding(bottom = 16.dp))
        // The interop connection lets the list's scrolling cooperate with a View-based scrolling
        // parent. The 300dp height cap makes longer lists scroll inside that space instead of
        // pushing the confirm button further down.
        RidersList(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                .heightIn(max = 300.dp)
                .padding(horizontal = 16.dp),
            state = state,
            onRiderSelected = onRiderSelected
        )
        // This screen does no selection check before calling onConfirm, so any such rule lies in
        // the view model's handler.
        ProceedButton(
            Modifier.padding(16.dp),
            true,
            textRes = StringResources.confirm,
            100.dp,
            onClick = onConfirm
        )
    }
}

@Composable
private fun RidersList(
    modifier: Modifier = Modifier,
    state: RiderSelectorScreenState,
    onRiderSelected: (RiderSelectorState) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // No key is passed to items, so rows are tracked by their position in state.items.
        items(state.items) { riderItem ->
            RiderSelectorItem(
                modifier = Modifier.clickable {
                    // The tapped item is passed back unchanged, and this composable does not mark
                    // it selected itself.
                    onRiderSelected.invoke(riderItem)
                },
                riderItem,
                state.selectedItem == riderItem
            )
        }
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier, onClose: () -> Unit) {
    Box(modifier = modifier.padding(bottom = 8.dp), contentAlignment = Alignment.TopStart) {
        Text(
            text = stringResource(id = StringResources.someone_else_switchrider_who_title),
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
            style = DesignSystemTheme.typography.titleMedium,
        )
        // The icon overlays the end of the full-width centered title. Because clickable comes
        // before padding, the 16dp padding is part of the touch area. The test tag lets UI tests
        // find the button.
        Image(
            painter = painterResource(id = DrawableIds.ic_fab_close),
            contentDescription = "Rider selector close",
            modifier = Modifier
                .clickable(onClick = onClose)
                .padding(16.dp)
                .align(Alignment.CenterEnd)
                .testTag("btn_close_rider_selector")
        )
    }
}

@Composable
private fun RiderSelectorItem(
    modifier: Modifier = Modifier,
    item: RiderSelectorState,
    selected: Boolean
) {
    // The background is applied before the horizontal padding. That way the rounded highlight
    // spans the full 64dp row while the content is inset by 16dp. Unselected rows use a
    // transparent color.
    Box(
        modifier = modifier
            .height(64.dp)
            .fillMaxWidth()
            .background(
                colorResource(id = if (selected) ColorRes.brand_100 else ColorRes.transparent_color),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the selected row gets a check mark, placed at the center end of the Box.
        if (selected) {
            CheckMark()
        }
        // Each case maps to one row builder. Me uses its phone as the subtitle, and SavedContact
        // passes the whole contact.
        when (item) {
            is RiderSelectorState.Me -> ItemMe(item.phone)
            is RiderSelectorState.SavedContact -> ItemContact(item)
            RiderSelectorState.SomeoneElse -> ItemSomeoneElse()
        }
    }
}

@Composable
internal fun BoxScope.CheckMark() {
    Image(
        painter = painterResource(id = DrawableIds.ic_check),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .size(24.dp)
    )
}

@Composable
private fun ItemContact(contact: RiderSelectorState.SavedContact) {
    // The title joins firstName and lastName with a single space, and the contact's phone becomes
    // the subtitle.
    RiderSelectorItemContent(
        iconRes = DrawableIds.ic_rider,
        "${contact.firstName} ${contact.lastName}",
        contact.phone
    )
}

@Composable
private fun ItemSomeoneElse() {
    // Passing a null subtitle means only the title line is drawn for this row.
    RiderSelectorItemContent(
        iconRes = DrawableIds.ic_rider_add,
        stringResource(StringResources.rider_selector_someone_else),
        subtitle = null
    )
}

@Composable
private fun ItemMe(subtitle: String) {
    RiderSelectorItemContent(
        iconRes = DrawableIds.ic_rider,
        stringResource(StringResources.rider_selector_me),
        subtitle
    )
}

@Composable
private fun RiderSelectorItemContent(
    iconRes: Int,
    title: String,
    subtitle: String?
) {
    // The column fills the row item's 64dp height, so Arrangement.Center centers the title and
    // optional subtitle vertically.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = ""
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 12.dp, end = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is held to one line with an ellipsis, while the subtitle below has no line
            // limit.
            Text(
                text = title,
                color = colorResource(id = ColorRes.greyscale_950),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystemTheme.typography.bodyLarge
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colorResource(id = ColorRes.greyscale_800),
                    style = DesignSystemTheme.typography.bodySmall
                )
            }
        }
    }
}
