/*
 * IOException subclass with a required message, so code that catches IOException also catches it.
 */
package com.melrivo.auth.data.network.model.exception

import java.io.IOException

class NoInternetException(override val message: String) : IOException()
