/*
 * Splits a full name at its first space; null input gives empty strings.
 */
package com.melrivo.vtcservice.data.utils

fun getFirstName(fullName: String?): String {
    return fullName?.split(" ")?.firstOrNull() ?: ""
}

fun getLastName(fullName: String?): String {
    return fullName?.substringAfter(" ", "") ?: ""
}
