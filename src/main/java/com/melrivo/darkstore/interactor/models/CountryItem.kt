/*
 * A Country that carries its code and display name.
 */
package com.melrivo.darkstore.interactor.models

data class CountryItem(
    val code: String,
    val name: String,
) : Country
