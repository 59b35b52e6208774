/*
 * Sealed list item type whose two variants each expose a string id.
 */
package com.melrivo.auth.model

sealed class DataItem{
    abstract val id: String

    data class HeaderItem(val header: Header): DataItem(){
        override val id = header.title
    }

    data class CountryItem(val country: Country): DataItem(){
        /**
         * The id is the country code, so two countries sharing a code get the same id.
         */
        override val id = country.code
    }
}
