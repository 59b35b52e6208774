/*
 * Holds the tutorial pages, each an icon, title and subtitle resource id.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial

data class BFSETutorialState(val pages: List<Page>) {

    data class Page(val icon: Int, val title: Int, val subTitle: Int)
}
