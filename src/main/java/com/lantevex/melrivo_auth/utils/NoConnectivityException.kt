/*
 * An IOException type for signalling that no network connection is available.
 */
package com.lantevex.melrivo_auth.utils

import java.io.IOException

class NoConnectivityException: IOException() {}
