/*
 * Fetches the terms-of-use or privacy-policy URL from the repository, picked by link type, and
 * publishes it as a link to display.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.vtcservice.model.LinkState
import com.melrivo.vtcservice.model.LinkType

internal class LinkLoader(private val linkType: LinkType, private val viewModel: TripFlowViewModel) {
    suspend fun load() {
        val url =
            when (linkType) {
                LinkType.TERMS_OF_USE -> viewModel.tripRepository.getTermsOfUse()
                LinkType.PRIVACY_POLICY -> viewModel.tripRepository.getPrivacyPolicyUrl()
            }
        // An empty URL leaves the link state as it was.
        if (url.isNotEmpty()) {
            viewModel._linkState.value = LinkState.DisplayLink(url)
        }
    }
}
