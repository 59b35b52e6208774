/*
 * Rating flow state: Idle, or Sending and Specified, which both carry a rating, a free-text
 * comment and the chosen localized comments.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.domain.LocalizedString

sealed class RatingState {
    object Idle : RatingState()
    data class Sending(val rating: Int, val customComment: String, val selectedComments: List<LocalizedString>) : RatingState()
    data class Specified(val rating: Int, val customComment: String, val selectedComments: List<LocalizedString>) : RatingState()
}
