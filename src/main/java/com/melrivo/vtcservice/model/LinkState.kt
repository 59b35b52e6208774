/*
 * Holds either a link string to display or, through the EmptyLink singleton, no link.
 */
package com.melrivo.vtcservice.model

sealed class LinkState{
    data class DisplayLink(val link: String) : LinkState()
    object EmptyLink : LinkState()
}
