package com.melrivo.express_rating.data.source.remote.model

import com.squareup.moshi.JsonClass

/** Answer of the submit-rating call; callers only check that it succeeded. */
@JsonClass(generateAdapter = true)
class SubmitRatingResponse
