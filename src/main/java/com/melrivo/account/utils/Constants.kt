/*
 * Declares one top-level compile-time integer constant with the value 3.
 */
package com.melrivo.account.utils

const val TEXT_LENGTH_FOR_SEARCH_POSITION = 3
