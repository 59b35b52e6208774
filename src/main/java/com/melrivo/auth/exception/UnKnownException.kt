/*
 * Plain Exception for unclassified errors; unlike the IOException subclasses, IOException handlers
 * miss it.
 */
package com.melrivo.auth.exception

class UnKnownException(override val message: String) : Exception()
