package com.melrivo.express_address.data.source.places.remote.models

/** One place suggestion of the text search: the place's id and its two lines of text. */
data class AutocompletePredictionModel(
    val placeId: String,
    val primaryText: String,
    val secondaryText: String,
)
