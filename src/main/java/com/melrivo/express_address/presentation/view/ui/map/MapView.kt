/*
 * Map search screen that shows the address under a pin fixed at the screen's centre. The
 * AndroidView builds the map once, starts it at one address and, after the map is ready, tells
 * MapSearchViewModel each time the camera stops. The view model's searchState then drives the top
 * bar's text and whether the bottom select button can be pressed. The select button hands on the
 * address the view model builds, and the top bar hands the shown text to the text search. The map
 * fragment under MapViewIds.mMap is removed both before the map is built and when the screen
 * leaves the composition.
 */
package com.melrivo.express_address.presentation.view.ui.map

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_address.ExpressAddressDrawables
import com.melrivo.express_address.ExpressAddressLayouts
import com.melrivo.express_address.ExpressAddressStrings
import com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.mobile_services.MapViewIds
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.uicommon.DrawableResources
import unnamed.clickableSingle
import unnamed.findActivity
import unnamed.removeFragmentById

/**
 * Map search: the map moves under a fixed pin, the pin's place is looked up when the camera rests
 * ([MapSearchViewModel]), the bar opens the text search with that place ([onSearch]) and the button
 * hands the place on ([getUpdatedAddress]). The camera starts at [selectedAddress], else at the
 * current position.
 */
@Composable
internal fun MapView(
    cameraPositionState: State<Address2>,
    selectedAddress: Address2?,
    onBack: () -> Unit,
    getUpdatedAddress: (Address2) -> Unit,
    onSearch: (String) -> Unit,
) {
    // hiltViewModel takes the view model from the current ViewModelStoreOwner, so the same
    // instance and its lookup state survive recomposition.
    val viewModel = hiltViewModel<MapSearchViewModel>()
    val context = LocalContext.current
    // A given selectedAddress wins over the camera state. The factory below runs once, so later
    // changes to either value never move the camera.
    val start = selectedAddress ?: cameraPositionState.value
    val searchState = viewModel.searchState.value
    // Any state but Success gives an empty string, and the bar then shows its hint instead. For
    // example, while a lookup is still running the bar reads the find-address hint.
    val pinAddress = if (searchState is Resource.Success) searchState.data else ""

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory drops any fragment already under MapViewIds.mMap, then inflates the
        // container, builds the map and returns the inflated view.
        AndroidView(
            factory = {
                it.removeFragmentById(MapViewIds.mMap, allowStateLoss = true)
                val view = LayoutInflater.from(it).inflate(ExpressAddressLayouts.melrivo_map_container, null, false)
                MapWrapper(it.findActivity(), fragmentManager = it.findActivity()?.supportFragmentManager).apply {
                    // Listeners are set only once the map is ready. Each stop of the camera hands
                    // the wrapper to onMapIdle, which runs the pin's lookup.
                    setOnMapReadyListener {
                        setOnCameraIdleListener { viewModel.onMapIdle(this) }
                        moveCamera(start.lat, start.lng, ZOOM)
                    }
                    // initMap comes after setOnMapReadyListener, so the ready listener is already
                    // in place when the map starts loading.
                    initMap()
                }
                view
            },
            modifier = Modifier.fillMaxSize()
        )
        // The pin is drawn after the map in the same Box, so it sits on top at the centre while
        // the map moves beneath it.
        Image(
            painter = painterResource(ExpressAddressDrawables.ic_express_address_map_pin),
            contentDescription = stringResource(ExpressAddressStrings.address_map_pin_hint),
            modifier = Modifier.align(Alignment.Center)
        )
        Surface(color = ExpressTheme.colors.surface, modifier = Modifier.systemBarsPadding()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircleButton(iconRes = DrawableResources.ic_arrow_left_line, action = onBack)
                Spacer(modifier = Modifier.width(16.dp))
                // A tap passes the current pin text to onSearch, and that text may be empty. The
                // hint is never passed on.
                Text(
                    text = pinAddress.ifEmpty { stringResource(ExpressAddressStrings.map_address_find) },
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ExpressTheme.colors.fieldBackground)
                        .clickableSingle { onSearch(pinAddress) }
                        .padding(12.dp),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.body
                )
            }
        }
        Column(modifier = Modifier.align(Alignment.BottomCenter).systemBarsPadding().padding(16.dp)) {
            Text(
                text = stringResource(ExpressAddressStrings.address_map_button_select),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ExpressTheme.colors.primary)
                    .clickableSingle(enabled = searchState is Resource.Success) {
                        // The address comes from the view model, not from pinAddress. The button
                        // is only enabled while searchState is Success.
                        getUpdatedAddress(viewModel.buildSavedAddress())
                    }
                    .padding(13.dp),
                color = ExpressTheme.colors.onPrimary,
                style = ExpressTheme.typography.button
            )
        }
    }

    // The map fragment goes with the screen, so the next map screen inflates its own.
    DisposableEffect(Unit) {
        // Uses the context captured at composition. The Unit key means this runs only when MapView
        // leaves the composition.
        onDispose { context.removeFragmentById(MapViewIds.mMap, allowStateLoss = true) }
    }
}

/**
 * The zoom level for the camera's first move to the start address.
 */
private const val ZOOM = 16f
