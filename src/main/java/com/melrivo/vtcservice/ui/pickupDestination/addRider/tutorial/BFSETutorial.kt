/*
 * Shows a swipeable tutorial built from BFSETutorialState pages, with a row of dots under it and a
 * done button at the bottom. BFSETutorial owns the current page index. Pager reports each page
 * change upward, and that one index then decides which dot is highlighted and whether the button
 * is enabled. Because the button enables only on the last page, the user has to swipe through
 * every page before onProceed can fire.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.ui.common.compose.DragBar
import com.melrivo.vtcservice.utils.ColumnSpacer

@Composable
fun BFSETutorial(
    modifier: Modifier = Modifier,
    state: BFSETutorialState,
    onProceed: () -> Unit,
) {
    // This one index is shared by the pager callback, the indicator and the button. It starts at
    // 0, which matches the pager's default first page, so all three agree before any swipe.
    var pageIndex by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DragBar()

        Pager(
            pages = state.pages,
            onPageChange = {
                pageIndex = it
            },
        )

        ColumnSpacer(8.dp)

        PagerIndicator(
            pageCount = state.pages.size,
            selectedIndex = pageIndex,
        )

        ColumnSpacer(32.dp)

        // The button enables only when the index equals lastIndex. With three pages, lastIndex is
        // 2, so it enables on the third page only. With an empty page list, lastIndex is -1 and
        // the index starts at 0, so it never enables.
        ProceedButton(
            onClick = onProceed,
            enabled = pageIndex == state.pages.lastIndex,
        )
    }
}

@Composable
private fun Page(
    modifier: Modifier = Modifier,
    page: BFSETutorialState.Page,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ColumnSpacer(16.dp)
        // ContentScale.Inside only scales an icon down to fit the 150dp square and never enlarges
        // a smaller one.
        Image(
            painter = painterResource(id = page.icon),
            contentDescription = "tutorial-icon",
            modifier = Modifier
                .width(150.dp)
                .height(150.dp),
            contentScale = ContentScale.Inside,
        )
        ColumnSpacer(16.dp)
        Text(
            text = stringResource(id = page.title),
            color = colorResource(id = ColorRes.just_black),
            style = DesignSystemTheme.typography.heading,
        )
        ColumnSpacer(8.dp)
        // Two minimum lines give a one-line subtitle the same height as a two-line one, so the
        // content below does not shift between pages.
        Text(
            text = stringResource(id = page.subTitle),
            color = colorResource(id = ColorRes.tint_800),
            textAlign = TextAlign.Center,
            minLines = 2,
            style = DesignSystemTheme.typography.body,
        )
    }
}

@Composable
private fun Pager(
    pages: List<BFSETutorialState.Page>,
    onPageChange: (Int) -> Unit,
) {
    // The page count is a lambda, so the pager reads the size of pages each time instead of fixing
    // it at first composition.
    val pagerState = rememberPagerState(pageCount = { pages.size })

    // Keyed on pagerState, the collector starts once for this pager. snapshotFlow emits the
    // starting page and then each new currentPage, so the parent's index follows every swipe.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }.collect { page ->
            onPageChange(page)
        }
    }

    // The pager asks only for indices from 0 to pages.size minus 1, so pages[index] stays in
    // range.
    HorizontalPager(state = pagerState) { index ->
        Page(page = pages[index])
    }
}

@Composable
private fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    selectedIndex: Int,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // One dot is drawn per page, in page order, so dot positions line up with page indices.
        repeat(pageCount) { index ->
            val colorResource = indicatorColor(index, selectedIndex)

            CircleIndicator(
                colorRes = colorResource,
            )
        }
    }
}

@Composable
private fun ProceedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // The border takes the same colour as the container in each state, so it never adds a
    // contrasting outline.
    val borderColor = if (enabled) {
        colorResource(id = ColorRes.brand_600_p)
    } else {
        colorResource(id = ColorRes.tint_100)
    }

    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .testTag("proceed-button"),
        enabled = enabled,
        shape = RoundedCornerShape(120.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = ColorRes.brand_600_p),
            contentColor = colorResource(id = ColorRes.just_white),
            disabledContainerColor = colorResource(id = ColorRes.tint_100),
            disabledContentColor = colorResource(id = ColorRes.tint_600),
        ),
        border = BorderStroke(0.dp, borderColor),
    ) {
        Text(text = stringResource(id = R.string.done))
    }
}

@Composable
private fun CircleIndicator(
    colorRes: Int,
) {
    Box(
        modifier = Modifier
            .width(6.dp)
            .height(6.dp)
            .background(
                color = colorResource(id = colorRes),
                shape = CircleShape,
            ),
    )
}

/**
 * The dot whose index equals the selected one gets primary_600 and every other dot gets tint_600.
 * For example, with selectedIndex 1, dot 1 is primary_600 while dots 0 and 2 are tint_600.
 */
private fun indicatorColor(index: Int, selectedIndex: Int) =
    if (index == selectedIndex) ColorRes.primary_600 else ColorRes.tint_600
