/*
 * Declares three string constants used as keys for tab, next and previous values.
 */
package com.melrivo.core.util

const val TAB_KEY = "tab.key"
const val TAB_NEXT = "tab.next"
const val TAB_PREVIOUS = "tab.previous"
