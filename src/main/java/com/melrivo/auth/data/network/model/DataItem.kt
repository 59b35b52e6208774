/*
 * Sealed row type that mixes header rows and country rows, each with a key string. Equality and
 * hashing delegate to the wrapped value, so two separate instances holding equal content compare
 * equal.
 */
package com.melrivo.auth.data.network.model

sealed class DataItem {

    /**
     * A HeaderItem takes its key from header.getKey() and a CountryItem from the country code, so
     * two rows with the same code share a key.
     */
    abstract val key: String

    class HeaderItem(private val header: CountryModel) : DataItem() {
        /**
         * Computed once when the item is built and never refreshed afterwards.
         */
        override val key: String = header.getKey()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false

            if (header != other.header) return false

            return true
        }

        override fun hashCode(): Int {
            return header.hashCode()
        }

        override fun toString(): String {
            return "HeaderItem(header=$header)"
        }
    }


    class CountryItem(val country: Country) : DataItem() {
        override val key: String = country.code

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CountryItem) return false

            if (country != other.country) return false

            return true
        }

        override fun hashCode(): Int {
            return country.hashCode()
        }

        override fun toString(): String {
            return "CountryItem(country=$country)"
        }
    }


}
