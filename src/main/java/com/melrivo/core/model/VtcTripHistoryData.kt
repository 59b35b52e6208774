/*
 * Declares a single-space string constant that is private to this file.
 */
package com.melrivo.core.model

private const val SPACE = " "
