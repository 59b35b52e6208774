/*
 * Shows a horizontally scrolling row of pill-shaped tab buttons built from a LiveData of
 * TabsLayoutData, which is observed as Compose state. Each tab takes its title from titles and its
 * highlight from selectedIndex. A tap only reports the index through onTabSelected, so the
 * highlight moves once the caller publishes new data. An effect keyed on selectedIndex scrolls the
 * LazyListState to the chosen tab. Exposing test tags as resource ids needs this file-wide
 * experimental opt-in.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes

/**
 * A selected tab is filled with the brand colour, has white text and no shadow. An unselected tab
 * is white, has black text and a 2 dp shadow, at the same 26 dp height and 13 dp corners.
 */
@Composable
private fun Tab(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier,andIndex: String = "") {
    Button(
        onClick = onClick,
        modifier = modifier
            .shadow(elevation = if (selected) 0.dp else 2.dp,shape = RoundedCornerShape(13.dp))
            .defaultMinSize(minHeight = 26.dp)
            .height(26.dp)
            .testTag("tabButton$andIndex"),
        shape = RoundedCornerShape(13.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(if (selected) ColorRes.brand_600_p else ColorRes.just_white)),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        Text(
            text = text,
            modifier =   Modifier.testTag("tabText$andIndex"),
            color = colorResource( if (selected) ColorRes.just_white else ColorRes.just_black),
            style = DesignSystemTheme.getTypography().buttonLabel()
        )
    }
}

@Composable
fun TabsLayout(
    tabsLayoutLiveData: LiveData<TabsLayoutData>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    // This stays null until the LiveData first emits, so the row starts empty with no tab
    // selected.
    val tabsLayoutState = tabsLayoutLiveData.observeAsState()

    LazyRow(
        modifier = modifier
            .padding(8.dp).semantics { testTagsAsResourceId = true }.
            testTag("lst_serviceFamily_requestTrip"),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        state = lazyListState

    ) {
        itemsIndexed(tabsLayoutState.value?.titles.orEmpty()) { index, title ->
            val selected = tabsLayoutState.value?.selectedIndex == index
            Tab(
                text = title,
                selected = selected,
                onClick = { onTabSelected(index) },
                andIndex = index.toString()
            )
        }
    }

    // Keep the selected tab in view whenever the selection changes
    LaunchedEffect(tabsLayoutState.value?.selectedIndex) {
        val selectedIndex = tabsLayoutState.value?.selectedIndex ?: 0
        // With no state yet, this falls back to the first tab. The -150 pixel offset stops the tab
        // 150 px past the row's start, leaving part of the tab before it visible.
        lazyListState.animateScrollToItem(selectedIndex, -150)
    }
}
