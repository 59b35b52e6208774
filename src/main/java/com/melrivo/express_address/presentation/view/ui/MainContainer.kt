/*
 * Renders the address selection flow as one full-screen box. The box shows a screen chosen by the
 * view model's selection state, or the model's issue content centered in place of every screen
 * while an issue is present. SUMMARY, TEXT_SEARCH, TEXT_FOR_MAP_SEARCH and MAP_SEARCH each get
 * their own screen, and any other state leaves only the themed background. Screens never switch
 * themselves: back handlers call updateState, and picks go to selectAddress, selectForMap or
 * searchFor. Each screen sends an analytics event when shown and another when the user picks an
 * address.
 */
package com.melrivo.express_address.presentation.view.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.melrivo.express_address.presentation.view.ui.map.MapView
import com.melrivo.express_address.presentation.view.ui.text.TextSearchView
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.theme.ExpressTheme

/**
 * Root container of the address selection flow.
 * Shows the screen for the current selection state, or the issue ticket content when one is present.
 */
@Composable
fun MainContainer(model: SelectAddressViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ExpressTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Observed LiveData, so a new issue recomposes this box. The value is null while the
        // LiveData holds no issue, and only then is the selection flow shown.
        val issueTicketDetails by model.issue.observeAsState()
        // Needed both to compute the location state below and by selectAddress in the TEXT_SEARCH
        // and MAP_SEARCH handlers.
        val context = LocalContext.current
        // All screens share this one current-location state, so the position is looked up once
        // for every screen.
        val mapViewCameraSettings = model.currentLocationState(context)
        // Captured during composition so the onDispose below can still reach it after the screen
        // it served is gone. It may be null, and then nothing is hidden.
        val keyboardController = LocalSoftwareKeyboardController.current
        // This one value keys the keyboard effect and picks the branch of the when below, so both
        // always agree on the current screen.
        val currentState = model.selectionState.value

        // Hide the keyboard whenever the displayed screen changes
        DisposableEffect(currentState) {
            // onDispose runs when the key changes and when this box leaves composition. Going from
            // SUMMARY to TEXT_SEARCH therefore hides the keyboard once, after the old screen's
            // effect ends.
            onDispose {
                keyboardController?.hide()
            }
        }

        // The DisposableEffect above sits outside this check, so showing or clearing an issue does
        // not hide the keyboard.
        if (issueTicketDetails == null) {
            when (currentState) {
                AddressSelectionState.SUMMARY -> {
                    SummaryView(
                        model = model,
                        currentLocation = mapViewCameraSettings
                    )
                    // Keyed on Unit, this fires each time the branch enters composition, not on
                    // every recomposition. Going SUMMARY, then MAP_SEARCH, then SUMMARY sends the
                    // summary event twice. An issue that appears and clears also re-enters the
                    // branch and sends it again.
                    LaunchedEffect(key1 = Unit) {
                        model.trackAnalyticEventForSomeoneElse(
                            event = AnalyticsEvent.OFSE_SCREEN_ADDRESS,
                            then = {
                                Log.e(
                                    "Express Analytics",
                                    "DEL-1259"
                                )
                            }
                        )
                    }
                }

                AddressSelectionState.TEXT_SEARCH -> {
                    // A fresh search with an empty prefill. The typed text passed to
                    // selectionHandler is ignored here, and the picked address goes unchanged to
                    // selectAddress.
                    TextSearchView(
                        currentLocation = mapViewCameraSettings,
                        initialSearchText = "",
                        backHandler = {
                            model.updateState(
                                AddressSelectionState.SUMMARY
                            )
                        },
                        selectionHandler = { _, address ->
                            model.selectAddress(context, address)
                            model.trackAnalyticEventForSomeoneElse(
                                event = AnalyticsEvent.OFSE_SCREEN_ADDRESS_SEARCH_SELECTED,
                                then = {
                                    Log.e(
                                        "Express Analytics",
                                        "DEL-1263"
                                    )
                                }
                            )
                        }
                    )
                    // Reports the screen opening, once per entry into TEXT_SEARCH, by the same
                    // Unit-key rule as the summary effect.
                    LaunchedEffect(key1 = Unit) {
                        model.trackAnalyticEventForSomeoneElse(
                            event = AnalyticsEvent.OFSE_SCREEN_ADDRESS_TEXT_SEARCH_CLICKED,
                            then = {
                                Log.e(
                                    "Express Analytics",
                                    "DEL-1262"
                                )
                            }
                        )
                    }
                }

                AddressSelectionState.TEXT_FOR_MAP_SEARCH -> {
                    // This screen is opened from the map flow. It is prefilled with the model's
                    // search text, and back returns to MAP_SEARCH. A picked address goes back to the
                    // map as a new SAVED Address2 that keeps only isServiceable and transientID and uses
                    // the typed text as its name.
                    TextSearchView(
                        currentLocation = mapViewCameraSettings,
                        initialSearchText = model.initialSearch,
                        backHandler = {
                            model.updateState(
                                AddressSelectionState.MAP_SEARCH
                            )
                        },
                        selectionHandler = { inputText, address ->
                            val updatedAddress = Address2(
                                type = AddressType.SAVED,
                                isServiceable = address.isServiceable,
                                transientID = address.transientID,
                                userProvidedName = inputText
                            )
                            model.selectForMap(updatedAddress)
                            model.trackAnalyticEventForSomeoneElse(
                                event = AnalyticsEvent.OFSE_SCREEN_ADDRESS_SEARCH_SELECTED,
                                then = {
                                    Log.e(
                                        "Express Analytics",
                                        "DEL-1263"
                                    )
                                }
                            )
                        }
                    )
                    // Sends the same TEXT_SEARCH_CLICKED event as plain TEXT_SEARCH, so analytics
                    // does not tell the two search entries apart.
                    LaunchedEffect(key1 = Unit) {
                        model.trackAnalyticEventForSomeoneElse(
                            event = AnalyticsEvent.OFSE_SCREEN_ADDRESS_TEXT_SEARCH_CLICKED,
                            then = {
                                Log.e(
                                    "Express Analytics",
                                    "DEL-1262"
                                )
                            }
                        )
                    }
                }

                AddressSelectionState.MAP_SEARCH -> {
                    // Back returns to SUMMARY. A pin pick goes through selectAddress like a plain
                    // text-search pick, but it is tracked as MAP_SELECTED.
                    MapView(
                        cameraPositionState = mapViewCameraSettings,
                        selectedAddress = model.selectedAddress,
                        onBack = {
                            model.updateState(
                                AddressSelectionState.SUMMARY
                            )
                        },
                        getUpdatedAddress = { address ->
                            model.selectAddress(context, address)
                            model.trackAnalyticEventForSomeoneElse(
                                event = AnalyticsEvent.OFSE_SCREEN_ADDRESS_MAP_SELECTED,
                                then = {
                                    Log.e(
                                        "Express Analytics",
                                        "DEL-1265"
                                    )
                                }
                            )
                        },
                    ) {
                        // The trailing lambda of MapView opens the text search from the map,
                        // prefilled with the pin's address.
                        model.searchFor(it)
                    }
                    // Fires on every entry into MAP_SEARCH, which includes each return from
                    // TEXT_FOR_MAP_SEARCH through its back handler.
                    LaunchedEffect(key1 = Unit) {
                        model.trackAnalyticEventForSomeoneElse(
                            event = AnalyticsEvent.OFSE_SCREEN_ADDRESS_MAP_CLICKED,
                            then = {
                                Log.e(
                                    "Express Analytics",
                                    "DEL-1264"
                                )
                            }
                        )
                    }
                }

                else -> {
                }
            }
        } else {
            // Centers the issue content inside the outer box, overriding its TopStart alignment
            // for this child only.
            Box(modifier = Modifier.align(Alignment.Center)) {
                // The !! is needed because a delegated property cannot be smart cast, even though
                // this branch runs only when the value is non-null. While it shows, no selection
                // screen is in composition.
                issueTicketDetails!!.ui()
            }
        }
    }
}
