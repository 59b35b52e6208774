/*
 * Exception with no message or cause, so callers can tell it apart from other failures only by its
 * type.
 */
package com.melrivo.triphistory.exceptions

class UnknownException : Exception()
