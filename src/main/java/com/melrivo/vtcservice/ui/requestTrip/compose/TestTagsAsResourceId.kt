/*
 * Semantics block that turns on testTagsAsResourceId, so UI tests can find test tags as resource
 * ids.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceId : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
