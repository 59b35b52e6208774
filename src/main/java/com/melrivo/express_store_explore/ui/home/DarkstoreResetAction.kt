package com.melrivo.express_store_explore.ui.home

import com.melrivo.darkstore.AppConfig

/**
 * Stateless singleton; every invocation resets AppConfig's navigation (go-back) flag and takes no input.
 */
internal object DarkstoreResetAction : () -> Unit {
    override fun invoke() {
        AppConfig.navigation.reset()
    }
}
