/*
 * An IOException subclass with no message or cause.
 */
package com.melrivo.loyalty.utils.ext

import java.io.IOException

class NoConnectivityException() : IOException()
