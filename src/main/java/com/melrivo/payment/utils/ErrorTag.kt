/*
 * Declares ErrorTag, the type getErrorTag returns, with no constants.
 */
package com.melrivo.payment.utils

enum class ErrorTag
