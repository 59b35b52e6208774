/*
 * Holds tab titles and the index of the selected tab.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

data class TabsLayoutData(
    val titles: List<String>,
    val selectedIndex: Int,
)
