package com.melrivo.auth.model

/**
 * A header row of the country list.
 */
data class Header(val title: String)
