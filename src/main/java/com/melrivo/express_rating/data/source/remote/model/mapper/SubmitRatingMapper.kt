/*
 * Converts a domain rating submission into the remote request model, copying the order, product
 * and driver fields unchanged.
 */
package com.melrivo.express_rating.data.source.remote.model.mapper

import com.melrivo.express_rating.data.source.remote.model.SubmitRatingRequest
import com.melrivo.express_rating.domain.entity.SubmitRatingParam

/**
 * The userId argument fills the request's deviceId field.
 */
fun SubmitRatingParam.toSubmitRatingRequest(userId: String) = with(this) {
    SubmitRatingRequest(
        deviceId = userId,
        orderId = orderId,
        productRating = productRating,
        productOptions = productOptions,
        productComment = productComment,
        driverRating = driverRating,
        driverOptions = driverOptions,
        driverComment = driverComment,
    )
}
