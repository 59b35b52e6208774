/*
 * Names a list preference, its default and the element class for parsing.
 */
package com.melrivo.storage.core

class ListKey<T>(val key: String, val defaultValue: List<T>, val preferenceClass: Class<T>)
