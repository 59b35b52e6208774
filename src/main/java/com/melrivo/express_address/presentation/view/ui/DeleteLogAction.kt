/*
 * A no-argument callback that, when invoked, logs a fixed message at error level through Timber.
 */
package com.melrivo.express_address.presentation.view.ui

import timber.log.Timber

object DeleteLogAction: () -> Unit {
    override fun invoke() {
        Timber.e("Express Analytics", "DEL-1772")
    }
}
