/*
 * Supplies display text; implementers must define placeholder(), while the other three have
 * defaults.
 */
package com.melrivo.client.interfaces

interface StringProvider  {
    fun label(): String = ""
    fun caption(): String = ""
    fun hint(): String = ""
    fun placeholder(): String
}
