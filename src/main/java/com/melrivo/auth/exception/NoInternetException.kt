/*
 * Extends IOException, so handlers that catch IOException also catch this no-internet error.
 */
package com.melrivo.auth.exception

import java.io.IOException

class NoInternetException(override val message: String) : IOException()
