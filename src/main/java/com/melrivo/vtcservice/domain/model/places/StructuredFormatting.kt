/*
 * Holds a main and secondary text pair, both mutable and empty by default.
 */
package com.melrivo.vtcservice.domain.model.places

data class StructuredFormatting (
    var mainText: String = "",
    var secondaryText: String = "",
)
