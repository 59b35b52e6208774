/*
 * Pairs a reason id with a free-text comment.
 */
package com.melrivo.vtcservice.domain.model

data class Review(
    val reasonID: String,
    val comment: String
)
