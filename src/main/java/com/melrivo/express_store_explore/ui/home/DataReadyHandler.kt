/*
 * Invokes the view model's one-home enabled callback only when the address's config is enabled,
 * and does nothing otherwise.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.data.Address2

class DataReadyHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(address: Address2) {
        if (address.getConfig().isEnabled()) {
            viewModel.getOneHome().getOnEnabled().invoke()
        }
    }
}
