/*
 * Compose screen for searching addresses by typed text, with a search bar drawn over a result
 * list. The text lives here as a TextFieldValue state; each change of it or of the current
 * location is passed to SearchViewModel, whose output ResultList shows. Focus is requested on
 * entry, and on exit the view model receives ClosedState while focus and keyboard are dropped. The
 * bar's measured height sets the list's top padding so the two do not overlap.
 */
package com.melrivo.express_address.presentation.view.ui.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import androidx.hilt.navigation.compose.hiltViewModel

import com.melrivo.express_address.R
import com.melrivo.express_address.ExpressAddressStrings
import com.melrivo.express_address.presentation.view.ViewState
import com.melrivo.express_address.presentation.viewmodel.SearchViewModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import unnamed.coloredShadow

/**
 * selectionHandler receives the query text at the moment of picking plus the chosen address;
 * currentLocation is read as State so a location change restarts the search.
 */
@Composable
internal fun TextSearchView(
    currentLocation: State<Address2>,
    initialSearchText: String,
    backHandler: () -> Unit,
    selectionHandler: (String, Address2) -> Unit
) {

    val viewModel = hiltViewModel<SearchViewModel>()

    // initialSearchText is read only on first composition; later changes to it are ignored, and
    // plain remember loses the text on configuration change.
    val text = remember { mutableStateOf(TextFieldValue(text = initialSearchText)) }
    val requester = remember { FocusRequester() }

    val controller = LocalSoftwareKeyboardController.current
    val manager = LocalFocusManager.current

    // TextFieldValue equality includes selection, so cursor moves also restart this effect,
    // cancelling the previous run; the State object itself is passed, not a snapshot.
    LaunchedEffect(text.value, currentLocation.value) {
        viewModel.onSearchStateChanged(text, currentLocation.value)
    }

    // Keyed on the view model, so focus is requested once per instance rather than on every
    // recomposition.
    DisposableEffect(viewModel) {
        requester.requestFocus()

        // Cleanup runs when this screen leaves composition; clearFocus(true) forces focus off even
        // if the focused node would resist.
        onDispose {
            viewModel.sendIntent(ViewState.ClosedState)
            manager.clearFocus(true)
            controller?.hide()
        }
    }

    // Children draw in order, so the Surface search bar sits above the Column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {

        // Height starts at zero, so the first frame lays the list out unpadded until onSizeChanged
        // reports a size.
        val searchViewSizeState = remember { mutableStateOf(IntSize.Zero) }
        val dp = LocalDensity.current

        // Results start below the search bar, whose height is measured on layout
        Column(
            modifier = Modifier.padding(
                top = dp.run { searchViewSizeState.value.height.toDp() },
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives the list only the leftover height, keeping the image below it on
            // screen; picking a recent entry replaces the text with the cursor at index 0, which
            // restarts the search effect.
            ResultList(
                modifier = Modifier.weight(1f),
                searchViewModel = viewModel,
                selectRecentHandler = { text.value = TextFieldValue(it) },
                selectionHandler = { selectionHandler(text.value.text, it) }
            )

            // contentDescription is null, so accessibility services skip this image.
            Image(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.places_powered_by_google_light),
                contentDescription = null,
            )

        }

        Surface(
            modifier = Modifier
                .coloredShadow(alpha = 0.08f, radius = 4.dp)
                .onSizeChanged {
                    // Writing this state recomposes the Column with the new pixel height converted
                    // to dp.
                    searchViewSizeState.value = IntSize(it.width, it.height)
                },
            color = ExpressTheme.colors.surface
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircleButton(iconRes = DrawableResources.ic_arrow_left_line, action = backHandler)
                Spacer(modifier = Modifier.width(16.dp))
                // Shares the same text state as the search effect, so typing here feeds the view
                // model directly.
                SearchTextField(
                    hint = stringResource(id = ExpressAddressStrings.map_address_search),
                    textState = text,
                    focusRequester = requester
                )
            }
        }

    }

}
