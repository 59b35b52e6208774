package com.lantevex.melrivo_auth.utils

/**
 * Indexes count digits only: "a1-2b34" with 1 and 3 gives "23".
 */
fun getSubDigit(str: String, from: Int, to: Int): String{
    val digits = str.filter { it.isDigit() }
    return digits.substring(from, to)
}
