/*
 * Defines the closed set of comment events, some carrying a rating, text or chosen comment and the
 * rest singletons, so a `when` over them can be exhaustive.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose.action

import com.melrivo.vtcservice.core.model.domain.LocalizedString

// actions performed on comments (predefined and custom actions)
sealed class CommentAction {
    class RatingChange(val rating: Int) : CommentAction()
    object ShowPredefinedComments : CommentAction()
    object HidePredefinedComments : CommentAction()
    object AddCustomCommentClick : CommentAction()
    class CustomCommentChange(val comment: String) : CommentAction()
    object ClearCustomComment : CommentAction()
    class PredefinedCommentSelect(val predefinedComment: LocalizedString) : CommentAction()
}
