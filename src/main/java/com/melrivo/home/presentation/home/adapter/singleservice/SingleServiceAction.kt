/*
 * Sealed set of three single-service events, a tapped label, a tapped action or a search action,
 * each carrying the service type string and an optional DarkStoreDto that defaults to null.
 */
package com.melrivo.home.presentation.home.adapter.singleservice

import com.melrivo.home.data.remote.model.DarkStoreDto
import com.melrivo.home.domain.model.Label

sealed class SingleServiceAction {
    class LabelItem(
        val label: Label,
        val singleServiceType: String,
        val singleServiceData: DarkStoreDto? = null,
    ) : SingleServiceAction()


    class ActionItem(
        val action: com.melrivo.home.domain.model.Action,
        val singleServiceType: String,
        val singleServiceData: DarkStoreDto? = null,
    ) : SingleServiceAction()

    class SearchItem(
        val action: com.melrivo.home.domain.model.Action,
        val singleServiceType: String,
        val singleServiceData: DarkStoreDto? = null,
    ) : SingleServiceAction()

}
