/*
 * Holds the rating screen state in a StateFlow. It moves between Idle, Specified and Sending as
 * edits fill in the score, the free comment and the chosen comments.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.domain.model.RatingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class RatingStateHolder {
    private val ratingMutable = MutableStateFlow<RatingState>(RatingState.Idle)
    private val ratingState = ratingMutable.asStateFlow()

    fun getRatingState() = ratingState

    fun getRatingValue() = ratingState.value

    fun resetRating() {
        ratingMutable.value = RatingState.Idle
    }

    /**
     * Turns Sending back into Specified with the same values and re-sets a Specified state to its
     * copy. Idle or any other state is left untouched, with a warning.
     */
    fun incrementRating() {
        ratingMutable.value = when (val value = getRatingValue()) {
            is RatingState.Specified -> value.copy()
            is RatingState.Sending -> RatingState.Specified(
                value.rating,
                value.customComment,
                value.selectedComments
            )

            else -> {
                Timber.w("Rating is not specified")
                value
            }
        }
    }

    /**
     * Mirror of incrementRating: Specified becomes Sending with the same values.
     */
    fun decrementRating() {
        ratingMutable.value = when (val value = getRatingValue()) {
            is RatingState.Sending -> value.copy()
            is RatingState.Specified -> RatingState.Sending(
                value.rating,
                value.customComment,
                value.selectedComments
            )

            else -> {
                Timber.w("Rating is not specified")
                value
            }
        }
    }

    /**
     * Each setter edits a Specified state through copy. From Idle or Sending it builds a new
     * Specified, using 0, an empty comment and an empty list for the fields it is not given.
     */
    @Synchronized
    fun setRatingComment(comment: String) {
        ratingMutable.value = when (val value = getRatingValue()) {
            is RatingState.Specified -> value.copy(customComment = comment)
            else -> RatingState.Specified(0, comment, emptyList())
        }
    }

    /**
     * Values held in Sending are dropped here. For example, Sending(4, "ok", list) followed by
     * setRatingScore(5) gives Specified(5, "", emptyList()).
     */
    @Synchronized
    fun setRatingScore(score: Int) {
        ratingMutable.value = when (val value = getRatingValue()) {
            is RatingState.Specified -> value.copy(rating = score)
            else -> RatingState.Specified(score, "", emptyList())
        }
    }

    @Synchronized
    fun setSelectedComments(selectedComments: List<LocalizedString>) {
        ratingMutable.value = when (val value = getRatingValue()) {
            is RatingState.Specified -> value.copy(selectedComments = selectedComments)
            else -> RatingState.Specified(0, "", selectedComments)
        }
    }
}
