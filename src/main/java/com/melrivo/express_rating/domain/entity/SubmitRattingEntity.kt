/*
 * Result of a rating submission, saying whether tipping is enabled.
 */
package com.melrivo.express_rating.domain.entity

data class SubmitRattingEntity(
    val enableTipping: Boolean
)
