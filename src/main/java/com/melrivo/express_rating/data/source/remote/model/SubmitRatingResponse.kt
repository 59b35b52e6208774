package com.melrivo.express_rating.data.source.remote.model

/** Answer of the submit-rating call; callers only check that it succeeded. */
class SubmitRatingResponse
