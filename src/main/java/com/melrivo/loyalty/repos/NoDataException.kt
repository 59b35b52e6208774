/*
 * A marker exception with no message; GeneralErrorHandlerImpl maps it to Unknown with priority 9.
 */
package com.melrivo.loyalty.repos

class NoDataException : Exception()
