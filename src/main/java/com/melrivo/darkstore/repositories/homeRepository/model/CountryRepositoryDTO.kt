/*
 * Holds a country's code and name, read from JSON keys of the same names.
 */
package com.melrivo.darkstore.repositories.homeRepository.model

data class CountryRepositoryDTO(
    val code: String,
    val name: String
)
