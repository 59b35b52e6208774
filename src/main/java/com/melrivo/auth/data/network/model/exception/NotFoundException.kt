/*
 * Extends IOException, so IOException handlers catch it; a message is always required.
 */
package com.melrivo.auth.data.network.model.exception

import java.io.IOException

class NotFoundException(override val message: String) : IOException()
