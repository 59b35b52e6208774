/*
 * Builds the data for the service family tabs from the screen state.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.ui.requestTrip.compose.TabsLayoutData

/**
 * Get tabs names from services families
 */
object ServiceNamesMapper : (RequestTripScreenState) -> TabsLayoutData {
    override fun invoke(screenState: RequestTripScreenState): TabsLayoutData {
        // Only a loaded Success state has families, so a loading or error state gives no tabs.
        val tabsData =
            when (val state = screenState.serviceListScreenState) {
                is ServicesLoadState.Success -> state.serviceFamilyList.map { it.title.localizedString }
                else -> emptyList()
            }
        // selectedIndex is passed through even when titles is empty.
        return TabsLayoutData(
            titles = tabsData,
            selectedIndex = screenState.selectedFamilyIndex,
        )
    }
}
