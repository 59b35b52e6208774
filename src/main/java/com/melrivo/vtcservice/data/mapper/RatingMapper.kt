/*
 * Turns the predefined rating-comments response into a map from star ratings 1 to 5 to lists of
 * localized comments, with some ratings sharing one list.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.PredefinedCommentsResponse
import com.melrivo.vtcservice.domain.model.PredefinedCommentsData

class RatingMapper(
    private val localizedStringMapper: LocalizedStringMapper
) {

    /**
     * maps the PredefinedCommentsResponse entity to PredefinedCommentsData domain object
     * @param[entity] is a DTO of PredefinedCommentsResponse
     * @return PredefinedCommentsData domain object
     */
    fun mapRatings(entity: PredefinedCommentsResponse): PredefinedCommentsData {
        // A missing comment group becomes an empty list rather than null.
        val commentsForOneAndTwo = entity.oneAndTwoStars?.map(localizedStringMapper::toLocalizedString).orEmpty()
        val commentsForThree = entity.threeStars?.map(localizedStringMapper::toLocalizedString).orEmpty()
        val commentsForFourAndFive = entity.fourAndFiveStars?.map(localizedStringMapper::toLocalizedString).orEmpty()
        // Ratings 1 and 2 share one list, as do 4 and 5, so a rating of 2 gets the oneAndTwoStars
        // comments. Keys outside 1..5 are absent from the map.
        val predefinedComments = mapOf(
            1 to commentsForOneAndTwo,
            2 to commentsForOneAndTwo,
            3 to commentsForThree,
            4 to commentsForFourAndFive,
            5 to commentsForFourAndFive,
        )

        return PredefinedCommentsData(predefinedComments)
    }
}
