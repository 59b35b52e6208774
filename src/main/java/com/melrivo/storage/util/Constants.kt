/*
 * Holds a shared constant: the text of an empty JSON object.
 */
package com.melrivo.storage.util

const val EMPTY_JSON_STRING = "{}"
