/*
 * Treats a rating of 3 or above as positive.
 */
package com.melrivo.express_rating.domain.interactor

class IsRatingPositiveUseCase {

    fun isPositive(rate: Int): Boolean {
        return rate >= 3
    }
}
