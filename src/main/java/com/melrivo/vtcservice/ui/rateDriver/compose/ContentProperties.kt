/*
 * Gathers the rate-driver screen values into one immutable data class through a single factory
 * that copies them from RateDriverScreenState. Being a data class, two ContentProperties built
 * from equal field values compare equal.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.ui.common.compose.rateDriver.ButtonState

internal data class ContentProperties(
    val rating: Int,
    val comment: String,
    val predefinedComments: Map<Int, List<LocalizedString>>,
    val selectedComments: List<LocalizedString>,
    val submitReviewButtonState: ButtonState,
    val showPredefinedComments: Boolean,
    val showAddCommentButton: Boolean,
    val isPredefinedCommentsLoading: Boolean
) {
    companion object {
        /**
         * Copies all eight values one to one with no conversion, and only customComment is renamed
         * to comment. The predefinedComments map and the selectedComments list are the same
         * instances the state holds.
         */
        fun create(state: RateDriverScreenState): ContentProperties {
            return ContentProperties(
                rating = state.rating,
                comment = state.customComment,
                predefinedComments = state.predefinedComments,
                selectedComments = state.selectedComments,
                submitReviewButtonState = state.submitReviewButtonState,
                showPredefinedComments = state.showPredefinedComments,
                showAddCommentButton = state.showAddCommentButton,
                isPredefinedCommentsLoading = state.isPredefinedCommentsLoading
            )
        }
    }
}
