/*
 * A View callback that ignores its argument and does nothing.
 */
package com.melrivo.express_store_explore.ui.home

import android.view.View

object NoOpViewConsumer : (View) -> Unit {
    override fun invoke(container: View) {
        // NO-OP
    }
}
