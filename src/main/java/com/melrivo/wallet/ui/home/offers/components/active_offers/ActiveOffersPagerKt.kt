/*
 * Renders the active offers section: a heading and subheading from string resources, a horizontal
 * pager with one card per offer, and, when there are several offers, a row of dot indicators. The
 * pager and the dots share one pager state. The dots read its current page to choose their colour.
 * Tapping a dot starts an animated scroll on a coroutine scope tied to this composition.
 */
package com.melrivo.wallet.ui.home.offers.components.active_offers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.ui.home.offers.ActiveOfferUiState
import kotlinx.coroutines.launch

@ExperimentalPagerApi
@Composable
internal fun ActiveOfferHorizontalPager(
    list: List<ActiveOfferUiState>,
) {
    // The same count sets both the number of pager pages and the number of dots, so an empty list
    // yields an empty pager and no dots.
    val count = list.size
    val pagerState = rememberPagerState()
    // animateScrollToPage is a suspend function and click handlers are not coroutines, so taps
    // launch on this remembered scope, which is cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = StringResources.forfait_actif),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = stringResource(id = StringResources.les_forfaits_achet_s_et_actifs_de_mon_compte),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 2.dp),
            color = colorResource(ColorRes.greyscale_500),
            fontSize = 14.sp,
        )
        // Pages are indexed 0 until count, so list[page] below stays in range for the list this
        // call received.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            state = pagerState,
            count = count
        ) { page ->
            ActiveOfferCard(list[page])
        }
        // A single offer would produce one dot that never changes, so the row is only shown from
        // two offers up; three offers give three dots.
        if (list.size > 1) {
            // Page indicator dots; tapping one scrolls to its page
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                repeat(count) {
                    // The pager state is read here, so a page change recolours the dots; with
                    // current page 1 of 3 they are gray, black, gray.
                    val color =
                        if (pagerState.currentPage == it) Color.Black else Color.Gray
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(color, shape = CircleShape)
                            .clickable {
                                coroutineScope.launch {
                                    // The repeat index is captured per dot, so each dot scrolls to
                                    // its own page.
                                    pagerState.animateScrollToPage(it)
                                }
                            }
                    )
                    // The spacer follows every dot, including the last, leaving 5dp of trailing
                    // space.
                    Spacer(modifier = Modifier.width(5.dp))
                }
            }
        }
    }
}
