/*
 * Builds the tutorial's three pages once, when the view model is created. It picks the title and
 * message lists by matching melrivoVTC.appVersion against the map keys and falls back to the
 * "none" entry when there is no match. Each page pairs the icon, title and message at the same
 * index. proceed() then runs the injected use case in viewModelScope without waiting for it.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial

import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderDispatchUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

internal class BFSETutorialViewModel(
    private val setBFSETutorialShown: AddRiderDispatchUseCase,
    private val melrivoVTC: MelrivoVtc,
) : BaseViewModel2() {

    /**
     * Must be declared before the two maps, since their initializers read it and properties
     * initialize in declaration order.
     */
    private val fallbackKey: String = "none"

    /**
     * Keyed by melrivoVTC.appVersion. This initializer reads the text lists declared below. It
     * works only because those lists are getters; a stored val there would still be null at this
     * point.
     */
    private val titlesByCountry: Map<String, List<Int>> =
        mapOf(
            "DZA" to algeriaTitles,
            fallbackKey to defaultTitles,
        )

    private val messagesByCountry: Map<String, List<Int>> =
        mapOf(
            "DZA" to algeriaMessages,
            fallbackKey to defaultMessages,
        )

    private val icons =
        listOf(
            DrawableIds.ic_bfse_tutorial_1,
            DrawableIds.ic_bfse_tutorial_2,
            DrawableIds.ic_bfse_tutorial_3,
        )

    private val algeriaMessages
        get() =
            listOf(
                StringResources.someone_else_tutorial_message_1_algeria,
                StringResources.someone_else_tutorial_message_2,
                StringResources.someone_else_tutorial_message_3_algeria,
            )

    private val algeriaTitles
        get() =
            listOf(
                StringResources.someone_else_tutorial_title_1_algeria,
                StringResources.someone_else_tutorial_title_2,
                StringResources.someone_else_tutorial_title_3_algeria,
            )

    private val defaultMessages
        get() =
            listOf(
                StringResources.someone_else_tutorial_message_1,
                StringResources.someone_else_tutorial_message_2,
                StringResources.someone_else_tutorial_message_3,
            )

    private val defaultTitles
        get() =
            listOf(
                StringResources.someone_else_tutorial_title_1,
                StringResources.someone_else_tutorial_title_2,
                StringResources.someone_else_tutorial_title_3,
            )

    // Countries without their own texts fall back to the default ones
    private fun buildState(): BFSETutorialState {
        // An appVersion of "DZA" gets the algeria lists. Any value without an entry gets null from
        // the map and falls to the "none" entry, which the !! requires to be present in each map.
        val titles = titlesByCountry[melrivoVTC.appVersion] ?: titlesByCountry[fallbackKey]!!
        val messages =
            messagesByCountry[melrivoVTC.appVersion] ?: messagesByCountry[fallbackKey]!!
        // Pages read indices 0 to 2 of every list, so icons, titles and messages each need at
        // least three entries; every list declared here has exactly three.
        return BFSETutorialState(
            pages =
                listOf(
                    BFSETutorialState.Page(
                        icon = icons[0],
                        title = titles[0],
                        subTitle = messages[0],
                    ),
                    BFSETutorialState.Page(
                        icon = icons[1],
                        title = titles[1],
                        subTitle = messages[1],
                    ),
                    BFSETutorialState.Page(
                        icon = icons[2],
                        title = titles[2],
                        subTitle = messages[2],
                    ),
                )
        )
    }

    /**
     * Declared after the maps and icons because buildState reads them; if it were placed above
     * them, it would run while they are still null. The state is fixed for the view model's life.
     */
    val state: BFSETutorialState = buildState()

    /**
     * Returns at once. The use case runs in viewModelScope, so it is cancelled if the view model
     * is cleared before it finishes.
     */
    fun proceed() {
        viewModelScope.launch { setBFSETutorialShown() }
    }
}
