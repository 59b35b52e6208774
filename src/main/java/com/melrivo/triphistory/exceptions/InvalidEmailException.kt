/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.melrivo.triphistory.exceptions

class InvalidEmailException : Exception()
