/*
 * An IOException subclass with no message or cause, recognisable only by its type.
 */
package com.melrivo.common.utils

import java.io.IOException

class NoConnectivityException : IOException()
